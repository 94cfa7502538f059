-- Reference lists (ProjectSessionBean, ContactProfileBean).
create table states (
  state_id   serial primary key,
  state_name varchar(40) not null,
  state_code varchar(2) not null
);

create table counties (
  county_id            serial primary key,
  state_id             int not null references states,
  county_name          varchar(40) not null,
  county_desc          varchar(80),
  publication_combo_id int default 0,
  county_flag          varchar(1)
);

create table contact_types (
  contact_type_id    serial primary key,
  contact_type_name  varchar(60) not null,
  contact_type_categ char(1) default ' ',
  contact_type_desc  varchar(80),
  parent_id          int default 0,
  code_2004          varchar(10)
);

create table subsections (
  subsection_id   serial primary key,
  subsection_name varchar(60) not null,
  subsection_desc varchar(80)
);

create table industries (
  industry_id   serial primary key,
  industry_code varchar(10),
  industry_type varchar(60),
  description   varchar(80),
  parent_id     int default 0
);

create table publications (
  publication_id   serial primary key,
  publication_code varchar(10),
  publication_name varchar(60),
  publication_desc varchar(80),
  state_id         int default 0,
  office_id        int default 0
);

-- Contact profile lists.
create table union_types (
  uniontype_id   serial primary key,
  uniontype_name varchar(60) not null
);

create table government_certifications (
  governmentcertification_id serial primary key,
  certification_name         varchar(80) not null,
  sort_order                 int default 0
);

create table professional_certifications (
  certification_id   serial primary key,
  certification_name varchar(80) not null,
  sort_order         int default 0
);

create table project_classifications (
  projectclassification_id   serial primary key,
  projectclassification_name varchar(80) not null,
  sort_order                 int default 0
);

create table company_groups (
  companygroup_id   serial primary key,
  companygroup_name varchar(80) not null,
  created_date      date default current_date,
  created_by        varchar(20)
);

create table trade_associations (
  tradeassociation_id   serial primary key,
  tradeassociation_name varchar(80) not null
);

create table divisions2004 (
  divisions2004_id        serial primary key,
  divisions2004_name      varchar(100) not null,
  code_2004               varchar(10) not null,
  code_1995               varchar(10),
  level                   int default 0,
  parent                  int default 0,
  lft                     int default 0,
  rgt                     int default 0,
  active_constructiontrade char(1) default 'N',
  active_division         int default 0
);
