-- Contacts (companies) and their contact persons (ContactBean, ContactSearchBean). Dates are SQL dates,
-- which reach the client in the database form yyyy-MM-dd.
create table contacts (
  contact_id             serial primary key,
  contact_name           varchar(60),
  company_name           varchar(100) not null,
  address1               varchar(100),
  address2               varchar(100),
  city                   varchar(40),
  zip                    varchar(10),
  telephone1             varchar(20),
  telephone2             varchar(20),
  fax1                   varchar(20),
  fax2                   varchar(20),
  email1                 varchar(80),
  email2                 varchar(80),
  notes                  varchar(2000),
  contact_type_id        int default 0,
  state_id               int default 0,
  county_id              int default 0,
  valid_address_flag     char(1) default ' ',
  contact_management     varchar(60),
  origination_code       varchar(10),
  profile_complete       char(1) default 'N',
  email                  varchar(80),
  internal_cdc_owner     varchar(20),
  sic_code               varchar(20),
  date_entered           date default current_date,
  who_entered            varchar(20),
  date_verified          date,
  who_verified           varchar(20),
  date_last_modified     date,
  who_last_modified      varchar(20),
  next_call_date         date,
  next_verification_date date,
  status_flag            varchar(10),
  uniontype_id           int default 0,
  products_installed     varchar(2000),
  profile_pub_or_county  varchar(10),
  companygroup_id        int default 0,
  ta_contact_id          int default 0,
  year_established       varchar(10)
);

create table contact_details (
  contact_detail_id serial primary key,
  contact_id        int not null references contacts on delete cascade,
  first_name        varchar(40),
  last_name         varchar(40),
  title             varchar(60),
  telephone         varchar(20),
  fax               varchar(20),
  email             varchar(80),
  contact_name      varchar(80),
  ext               varchar(10),
  telephone2        varchar(20),
  department        varchar(60),
  hold_status       int default 0
);

-- The contact's profile lists: one row per chosen item of the lookup list.
create table contact_project_classifications (
  contact_id               int not null references contacts on delete cascade,
  projectclassification_id int not null
);

create table contact_government_certifications (
  contact_id                 int not null references contacts on delete cascade,
  governmentcertification_id int not null
);

create table contact_professional_certifications (
  contact_id       int not null references contacts on delete cascade,
  certification_id int not null
);

create table contact_trade_associations (
  contact_id          int not null references contacts on delete cascade,
  tradeassociation_id int not null
);

create table contact_construction_trades (
  contact_id       int not null references contacts on delete cascade,
  divisions2004_id int not null
);
