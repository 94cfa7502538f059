-- Offices, users and what each user may do (LogonBean).
create table offices (
  office_id      serial primary key,
  office_name    varchar(60) not null,
  office_code    varchar(10) not null unique,
  endofday_flag  char(1) default 'N',
  address1       varchar(60),
  address2       varchar(60),
  city           varchar(40),
  zip            varchar(10),
  phone          varchar(20),
  fax            varchar(20),
  state_code     varchar(2),
  contact_person varchar(60)
);

create table users (
  user_id     varchar(20) primary key,
  password    varchar(40) not null,
  first_name  varchar(40),
  last_name   varchar(40),
  address1    varchar(60),
  address2    varchar(60),
  phone       varchar(20),
  email       varchar(80),
  office_id   int not null references offices,
  reporter    char(1) default 'N',
  editor      char(1) default 'N',
  dap         char(1) default 'N',
  active      char(1) default 'Y'
);

create table features (
  feature_id   serial primary key,
  feature_name varchar(60) not null unique,
  free_field1  varchar(60)
);

create table user_features (
  user_id    varchar(20) references users,
  feature_id int references features,
  primary key (user_id, feature_id)
);

create table messages (
  message_id    serial primary key,
  message_title varchar(80),
  message_text  varchar(2000),
  start_date    date,
  end_date      date
);

insert into features (feature_name) values
  ('ADD_PROJECT'), ('UPDATE_LOCAL_PROJECT'), ('UPDATE_GLOBAL_PROJECT'), ('SEARCH_PROJECT'),
  ('ASSIGN_LOCAL_OWNER_TO_PROJECT'), ('ASSIGN_GLOBAL_OWNER_TO_PROJECT'), ('TYPESET_FOR_REPORTERS'),
  ('TYPESET_FOR_EDITORS'), ('VALIDATE_CONTACT_ADDRESS'), ('MANDATE_PROJECT_CONTACT'), ('PROOF_PROJECTS'),
  ('ADD_FIXED_SCREEN_PROJECT'), ('SET_PROOFING_FLAG'), ('SET_DOTS_CHECKS'), ('SET_TRADES_PROJECT'),
  ('ADD_CONTACT'), ('UPDATE_CONTACT'), ('SEARCH_CONTACT'), ('DELETE_CONTACT'), ('ADD_CALLBACK'),
  ('UPDATE_CALLBACK'), ('LIST_ALL_CALLBACK'), ('LIST_MY_CALLBACK'), ('UPDATE_OTHERS_CALLBACK'),
  ('ASSIGN_LOCAL_OWNER_TO_CALLBACK'), ('ASSIGN_GLOBAL_OWNER_TO_CALLBACK'), ('PNTOB_REPORT'),
  ('DUEDATE_REPORT'), ('BIDDER_REPORT'), ('SUBBID_REPORT'), ('EDITORS_REPORT'), ('REPORTERS_REPORT'),
  ('POINTS_REPORT'), ('MISSING_BIDDERDET_REPORT'), ('EPUBLISH'), ('CLOSE_EPUBLISH_BATCH'),
  ('CLOSE_OFFICE_DOOR'), ('OPEN_OFFICE_DOOR');
