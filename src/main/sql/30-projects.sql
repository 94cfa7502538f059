-- Projects and the contacts on them (ProjectBean, ProjectSearchBean). Dates are SQL dates, which
-- reach the client in the database form yyyy-MM-dd.
-- A new CDC id is String.valueOf(nextval('cdc_id_seq')). typeset_flag: 'Y' typeset, 'N' not, 'U' unverified,
-- 'C' closed (closeProjects; searches leave these out unless asked), 'D' deleted.
create sequence cdc_id_seq start 100001;

create table projects (
  project_id           serial primary key,
  cdc_id               varchar(20) not null unique,
  entry_date           date default current_date,
  modification_date    date,
  publish_date         date,
  bid_date             date,
  biddate_text         varchar(100),
  newbid_date          date,
  bidsopen_date        date,
  title1               varchar(200),
  title2               varchar(200),
  title3               varchar(200),
  street               varchar(100),
  city                 varchar(40),
  zip_code             varchar(10),
  state_id             int default 0,
  county_id            int default 0,
  subsection_id        int default 0,
  office_id            int default 0,
  owner_id             varchar(20),
  creator_id           varchar(20),
  modifier_id          varchar(20),
  jobtype              varchar(20),
  status               varchar(200),
  contracting_method   varchar(100),
  estlower_amount      numeric(15,2),
  esthigher_amount     numeric(15,2),
  publication_combo_id int default 0,
  typeset_flag         char(1) default 'N',
  updatedjob_flag      char(1) default ' ',
  pntobid_flag         char(1) default ' ',
  proofing_flag        varchar(1),
  proofing_notes       varchar(2000),
  web_publish_flag     char(1) default ' ',
  weekly_publish_flag  varchar(1),
  dotschecks_flag      char(1) default ' ',
  points               int default 0,
  detail_title1        varchar(100),
  detail1              varchar(4000),
  detail_title2        varchar(100),
  detail2              varchar(4000),
  detail_title3        varchar(100),
  detail3              varchar(4000),
  private_notes        varchar(2000),
  filed_subbid_date    date,
  filed_subbid_text    varchar(200),
  filed_subbid_status  varchar(40),
  prebidmeeting_date        date,
  plans_avail_from          varchar(200),
  bidbond_perct             varchar(20),
  cert_cash_flag            char(1),
  amount_range_flag         char(1),
  pay_bond_perct            varchar(20),
  maint_bond_perct          varchar(20),
  site_prebid_flag          char(1),
  mandatory_meet_flag       char(1),
  prebid_meet_text          varchar(200),
  small_business_flag       char(1),
  pre_qual_flag             char(1),
  pre_qual_date             date,
  dbc_pre_qual_flag         char(1),
  wbe_mbe_flag              char(1),
  classcode                 varchar(10),
  mailing_fee               numeric(15,2),
  bidsopened_text           varchar(200),
  perf_bond_text            varchar(200),
  plan_deposit              numeric(15,2),
  refund_details            varchar(200),
  refund_text               varchar(200),
  other_set_asides          varchar(200),
  plans_available_title     varchar(200),
  callback_id               int default 0,
  callback_date             date,
  typeset_reset_flag        char(1),
  typeset_reset_date        date,
  prev_cdc_id               varchar(20),
  bidbond_title_annex       varchar(200),
  other_pre_qual            varchar(200),
  bidderslist_disclmr_flag  char(1),
  bidbond_std_range         varchar(100),
  main_industry_type        varchar(100),
  industry_type             varchar(100),
  est_start_date            varchar(40),
  est_end_date              varchar(40),
  proj_completion           varchar(100),
  proj_completion_time      varchar(100),
  prebid_meeting_details    varchar(2000),
  sf_text                   varchar(200),
  sf_number                 numeric(15,2),
  sf_unit                   varchar(40),
  stories                   varchar(40),
  stories_text              varchar(200),
  planexpress_request       varchar(1),
  planexpress_request_date  date,
  planexpress_received      char(1),
  planexpress_received_date date,
  assembly_type             varchar(100),
  web_publish_date          date,
  planning_stages           varchar(100),
  plan_bin_number           varchar(40),
  plan_contact_id           int default 0,
  plan_contact_company      varchar(100),
  addenda_title             varchar(200),
  addenda_issue_date        varchar(40),
  national_chain            varchar(100),
  suffix                    varchar(40),
  suffix_text               varchar(200),
  mbe                       varchar(100),
  wbe                       varchar(100),
  bde                       varchar(100),
  dvbe                      varchar(100),
  hub                       varchar(100),
  special_condition_1       varchar(2000),
  special_condition_2       varchar(2000),
  mieq_text                 varchar(2000),
  plans_available_date      varchar(40),
  cdc_esthigher_amount      numeric(15,2),
  cdc_estlower_amount       numeric(15,2),
  source_lead_id            int default 0,
  source_lead_other         varchar(200),
  minor_sub_awards_value    numeric(15,2),
  major_sub_awards_value    numeric(15,2),
  index_spec_flag           varchar(1),
  multiple_state_flag       varchar(1),
  multiple_county_flag      varchar(1),
  generic_title             varchar(200),
  owner_title               varchar(200),
  sub_title                 varchar(200),
  owner_notes               varchar(2000),
  architect_notes           varchar(2000),
  engineer_notes            varchar(2000),
  addendum_notes            varchar(2000),
  projectdescription_notes  varchar(2000),
  plan_addenda              varchar(2000),
  pol_contact_id            int default 0,
  saved_search_alert        varchar(200),
  polevent_date             date,
  polevent_type             varchar(40),
  origination_code          char(1),
  bidnotice_available       boolean default false
);

create table project_contacts (
  project_contact_id serial primary key,
  project_id        int not null references projects on delete cascade,
  contact_id        int not null references contacts,
  contact_type_id   int default 0,
  bidder_flag       char(1) default 'N',
  lowbid_amount     numeric(15,2),
  contact_detail_id int default 0,
  subsection        varchar(60),
  added_datetime    timestamp default now(),
  contact_type_text     varchar(60),
  sub_contact_type_text varchar(60)
);

-- The lists that a ProjectData carries, one row per element (ProjectBean).
create table project_contact_details (
  project_id        int not null references projects on delete cascade,
  contact_id        int not null,
  contact_detail_id int not null
);

create table project_divisions (
  project_id     int not null references projects on delete cascade,
  division_id    int not null,
  division_name  varchar(200),
  csi_code       varchar(20),
  parent_id      int default 0,
  grandparent_id int default 0,
  addendum       varchar(200)
);

create table project_divisions2004 (
  project_id       int not null references projects on delete cascade,
  divisions2004_id int not null
);

create table project_industries (
  project_id  int not null references projects on delete cascade,
  industry_id int not null
);

create table project_classes (
  project_id int not null references projects on delete cascade,
  class_id   int not null
);

create table project_scope_of_work (
  project_id     int not null references projects on delete cascade,
  scopeofwork_id int not null,
  free_text      varchar(2000)
);

create table project_sqft (
  project_sqft_id serial primary key,
  project_id      int not null references projects on delete cascade,
  sf_text         varchar(200),
  sf_number       numeric(15,2),
  sf_unit         varchar(40),
  stories         varchar(40),
  stories_text    varchar(200),
  sf_details      varchar(2000),
  sf_type         varchar(100),
  disturbed_acres varchar(40),
  parking_spaces  varchar(40),
  above_grade     varchar(40),
  below_grade     varchar(40)
);

create table project_plans (
  project_plan_id            serial primary key,
  project_id                 int not null references projects on delete cascade,
  plan_bin_number            varchar(40),
  plan_received_date         date,
  plan_requested_status      varchar(40),
  plan_received_status       varchar(40),
  plan_discard_return        varchar(40),
  plan_discard_return_date   date,
  plan_received_from         int default 0,
  plan_refund_amount         numeric(15,2),
  plan_check_no              varchar(40),
  plan_refund_sent_date      date,
  plan_refund_received_date  date,
  plan_returned_date         date,
  plan_refund_returned_date  date,
  plan_who_receives_refund   int default 0,
  plan_refund_return_status  varchar(40),
  plan_requested_date        date,
  last_follow_up_date        date,
  planroom_id                int default 0,
  plan_sort_order            int default 0,
  planroom_state_code        varchar(2),
  plan_contact_type          char(1)
);

create table project_plan_addenda (
  project_plan_addendum_id serial primary key,
  project_plan_id          int not null references project_plans on delete cascade,
  addendum_sr_no           int default 0,
  addendum_id              varchar(40),
  addendum_issue_date      date,
  addendum_received_date   date,
  addendum_notes           varchar(2000),
  planroom_id              int default 0
);

-- Proofing: proofing_flag 'Y' = waiting to be proofed, 'P' = proofed, 'R' = rejected (its notes in
-- proofing_notes). One history row per project an editor handled (ProjectSearchBean).
create table proofing_history (
  proofing_history_id serial primary key,
  project_id          int not null references projects on delete cascade,
  editor              varchar(20),
  proofing_flag       varchar(1),
  proofed_on          timestamp default now()
);

-- Changes that addProject/updateProject capture, one row per kind of change: a subsection code
-- (PN, CA, AA, SB, BR, CB) or BRJ/BP for a status of Bids Rejected/Postponed, or Bidders, Details,
-- Estimate. The reporter is the modifier (on add the creator), else the owner.
create table project_changes (
  project_change_id serial primary key,
  project_id        int not null references projects on delete cascade,
  reporter          varchar(20),
  change_type       varchar(20) not null,
  change_date       date default current_date
);
