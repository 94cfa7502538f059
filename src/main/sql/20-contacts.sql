-- Contacts (companies) and their contact persons (ContactBean, ContactSearchBean).
create table contacts (
  contact_id         serial primary key,
  contact_name       varchar(60),
  company_name       varchar(100) not null,
  address1           varchar(100),
  address2           varchar(100),
  city               varchar(40),
  zip                varchar(10),
  telephone1         varchar(20),
  telephone2         varchar(20),
  fax1               varchar(20),
  fax2               varchar(20),
  email1             varchar(80),
  email2             varchar(80),
  notes              varchar(2000),
  contact_type_id    int default 0,
  state_id           int default 0,
  county_id          int default 0,
  valid_address_flag char(1) default ' ',
  contact_management varchar(60),
  origination_code   varchar(10),
  profile_complete   char(1) default 'N'
);

create table contact_details (
  contact_detail_id serial primary key,
  contact_id        int not null references contacts on delete cascade,
  first_name        varchar(40),
  last_name         varchar(40),
  title             varchar(60),
  telephone         varchar(20),
  fax               varchar(20),
  email             varchar(80)
);
