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

create table class_codes (
  classcode_id   serial primary key,
  classcode      varchar(10) not null,
  classcode_desc varchar(80)
);

create table publication_combos (
  publication_combo_id   serial primary key,
  publication_combo_name varchar(60) not null,
  publication_combo_desc varchar(80)
);

-- Division tree: a division (parent_id 0), its sub-divisions (parent_id = division, grandparent_id 0)
-- and their items (parent_id = sub-division, grandparent_id = division).
create table divisions (
  division_id    serial primary key,
  division_name  varchar(100) not null,
  csi_code       varchar(10),
  parent_id      int default 0,
  grandparent_id int default 0,
  visible        char(1) default 'Y'
);

create table division_addendums (
  div_addendum_id serial primary key,
  division_id     int not null references divisions,
  addendum        varchar(100)
);

create table scope_of_work (
  scopeofwork_id    serial primary key,
  scopeofwork_title varchar(100) not null,
  allow_freetext    char(1) default 'N',
  parent_id         int default 0
);

create table scope_of_work_divisions (
  scopeofwork_id int not null references scope_of_work,
  division_id    int not null references divisions
);

create table plan_rooms (
  planroom_id          serial primary key,
  planroom_name        varchar(100) not null,
  planroom_address     varchar(100),
  planroom_city        varchar(40),
  planroom_state       varchar(2),
  planroom_zip         varchar(10),
  planroom_phone       varchar(20),
  planroom_description varchar(400)
);

create table bidtool_publications (
  bidtool_pub_id int primary key,
  leads_pub_id   int default 0,
  pub_code       varchar(10),
  is_pub_combo   int default 0
);

create table leads_ui_params (
  leadsuiparam_id serial primary key,
  field_name      varchar(60) not null,
  field_value     varchar(100),
  sort_order      int default 0
);

create table industry_classcodes (
  industry_id int not null references industries,
  classcode   varchar(10) not null
);

create table source_of_leads (
  source_lead_id   serial primary key,
  source_lead_type varchar(60),
  state_code       varchar(2),
  county_name      varchar(40),
  source_name      varchar(100) not null,
  url              varchar(200)
);

-- Class groups for datafax and the classes within them.
create table class_groups (
  class_group_id serial primary key,
  group_name     varchar(60) not null,
  group_code     char(1) default ' '
);

create table classes (
  class_id       serial primary key,
  class_name     varchar(60) not null,
  class_code     varchar(10),
  class_group_id int not null references class_groups,
  sort_order     int default 32
);
