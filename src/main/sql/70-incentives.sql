-- Reporter incentives (ProjectBean.processIncentivesForBatch, the incentive reports of BiddersReportBean).
-- Columns carry the names of the datamodel fields they hold.

-- Reference data for utils.IncentivesUtil.loadIncentiveData.
-- The money of each incentive type (1 private, 2 public, 3 engineering): the IncentiveData fields it uses.
create table incentives (
  incentive_id                     int primary key,
  incentive_report                 varchar(60),
  street_money                     numeric(10,2),
  estimated_amount_money           numeric(10,2),
  sqft_money                       numeric(10,2),
  floors_money                     numeric(10,2),
  divisions_money                  numeric(10,2),
  sub_bids_money                   numeric(10,2),
  owner_money                      numeric(10,2),
  architect_money                  numeric(10,2),
  engineer_money                   numeric(10,2),
  role_contact_big_money           numeric(10,2),
  role_contact_small_money         numeric(10,2),
  bidder_money                     numeric(10,2),
  gc_award_amount_money            numeric(10,2),
  gc_award_cont_amount_money       numeric(10,2),
  planning_lead_time_366_money     numeric(10,2),
  planning_lead_time_181_365_money numeric(10,2),
  planning_lead_time_91_180_money  numeric(10,2),
  planning_lead_time_60_90_money   numeric(10,2),
  planning_lead_time_30_60_money   numeric(10,2),
  planning_lead_time_1_59_money    numeric(10,2),
  bidding_lead_time_21_money       numeric(10,2),
  bidding_lead_time_14_20_money    numeric(10,2),
  bidding_lead_time_6_13_money     numeric(10,2),
  bidding_lead_time_1_5_money      numeric(10,2),
  mand_prebid_time_10_money        numeric(10,2),
  mand_prebid_time_7_9_money       numeric(10,2),
  mand_prebid_time_4_5_money       numeric(10,2),
  timely_lows_0_money              numeric(10,2),
  timely_lows_1_money              numeric(10,2),
  timely_lows_2_4_money            numeric(10,2),
  timely_lows_5_money              numeric(10,2),
  time_gc_award_1_14_money         numeric(10,2),
  time_gc_award_15_60_money        numeric(10,2),
  time_gc_award_61_money           numeric(10,2),
  first_low_bidder_money           numeric(10,2),
  unusual_site_work_money          numeric(10,2),
  structural_frame_money           numeric(10,2),
  exterior_wall_money              numeric(10,2),
  roofing_type_money               numeric(10,2),
  roofing_support_money            numeric(10,2),
  hvac_money                       numeric(10,2),
  fire_suppression_money           numeric(10,2),
  unusual_electrical_money         numeric(10,2),
  interior_finishes_money          numeric(10,2),
  specialty_money                  numeric(10,2),
  parking_space                    numeric(10,2),
  disturbed_acres                  numeric(10,2),
  below_grade                      numeric(10,2),
  above_grade                      numeric(10,2),
  completion_time_days             numeric(10,2),
  minor_subcon_award_money         numeric(10,2),
  major_subcon_award_money         numeric(10,2),
  new_project_money                numeric(10,2),
  new_project_money_1              numeric(10,2),
  index_spec_money                 numeric(10,2),
  conversion_money                 numeric(10,2)
);

-- A contact that earns nothing when it is on a project with this bidder flag.
create table incentive_bad_contacts (
  contact_id  int primary key,
  bidder_flag char(1) not null
);

-- The money of an owner-side contact type (RoleMoneyData) for an incentive type.
create table incentive_role_money (
  role_money_id     serial primary key,
  contact_type_name varchar(60) not null,
  incentive_id      int not null,
  role_money        numeric(10,2),
  unique (contact_type_name, incentive_id)
);

-- The incentive type of a project with this industry (the scope of work titles are scope_of_work's).
create table incentive_industries (
  industry_id  int primary key,
  incentive_id int not null
);

-- What the batch stores.
-- One row a project and run (ReporterIncentiveData), dated the run; a project's latest row with no
-- project_passed_flag is where its next run starts. Rows with the flag pay another reporter the first
-- low bidder money.
create table reporter_incentives (
  reporter_incentive_id      serial primary key,
  incentive_id               int default 0,
  incentive_date             date default current_date,
  incentive_report           varchar(60),
  project_id                 int not null,
  cdc_id                     varchar(20),
  owner_id                   varchar(20),
  street_value               numeric(10,2),
  est_amount_value           numeric(10,2),
  sqft_value                 numeric(10,2),
  floors_value               numeric(10,2),
  divisions_value            numeric(10,2),
  sub_bids_value             numeric(10,2),
  role_type_01               varchar(60),
  role_01_value              numeric(10,2),
  role_type_02               varchar(60),
  role_02_value              numeric(10,2),
  role_type_03               varchar(60),
  role_03_value              numeric(10,2),
  role_type_04               varchar(60),
  role_04_value              numeric(10,2),
  role_type_05               varchar(60),
  role_05_value              numeric(10,2),
  contact_01_role            varchar(100),
  contact_01_value           numeric(10,2),
  contact_02_role            varchar(100),
  contact_02_value           numeric(10,2),
  contact_03_role            varchar(100),
  contact_03_value           numeric(10,2),
  bidder_value               numeric(10,2),
  first_low_bidder_value     numeric(10,2),
  second_low_bidder_value    numeric(10,2),
  third_low_bidder_value     numeric(10,2),
  gc_award_amount_value      numeric(10,2),
  gc_award_contact_value     numeric(10,2),
  sub_awards_value           numeric(10,2),
  planning_lead_time_value   numeric(10,2),
  bidding_lead_time_value    numeric(10,2),
  mand_prebid_time_value     numeric(10,2),
  timely_lows_value          numeric(10,2),
  time_gc_award_value        numeric(10,2),
  no_incentive_flag          varchar(1),
  freeze_list                varchar(1),
  not_published_flag         varchar(1),
  project_passed_flag        varchar(1),
  office_id                  int default 0,
  subsection_id              int default 0,
  printed_planning           varchar(1),
  bid_date_entered_flag      varchar(1),
  mand_pre_bid_entered_flag  varchar(1),
  disclaimer                 varchar(1),
  deletion_bit               varchar(1),
  incentive_paid             varchar(1),
  reporter_incentive_guide   bytea,
  cdc_est_amount_value       numeric(10,2),
  parking_space_value        numeric(10,2),
  disturbed_acres_value      numeric(10,2),
  below_grade_value          numeric(10,2),
  above_grade_value          numeric(10,2),
  completion_time_days_value numeric(10,2),
  minor_subcon_award_value   numeric(10,2),
  major_subcon_award_value   numeric(10,2),
  owner_value                numeric(10,2),
  architect_value            numeric(10,2),
  engineer_value             numeric(10,2),
  new_project_value          numeric(10,2),
  index_spec_value           numeric(10,2),
  conversion_value           numeric(10,2)
);

-- The scope of work money of a reporter_incentives row (IncentiveScope).
create table incentive_scopes (
  reporter_incentive_id   int primary key references reporter_incentives,
  unusual_site_work       numeric(10,2),
  structural_frame        numeric(10,2),
  exterior_wall           numeric(10,2),
  roofing_type            numeric(10,2),
  roofing_support         numeric(10,2),
  hvac                    numeric(10,2),
  fire_suppression        numeric(10,2),
  unusual_electrical      numeric(10,2),
  interior_finishes       numeric(10,2),
  speciality_construction numeric(10,2)
);

-- The contacts a run counted (IncentiveRoleData): owner-side, bidders, sub-bidders, low bidders and
-- awarded; the bidder rows tell later runs who entered a low bidder as a bidder.
create table incentive_roles (
  incentive_role_id     serial primary key,
  reporter_incentive_id int references reporter_incentives,
  project_id            int not null,
  owner_id              varchar(20),
  contact_id            int,
  contact_title         varchar(60),
  lowbid_amount         numeric(15,2),
  added_date            date,
  bidder_flag           varchar(1),
  sort_order            int default 0
);

-- The lead times of a project (LeadTimeData), kept from run to run.
create table lead_times (
  lead_time_id                 serial primary key,
  owner_id                     varchar(20),
  cdc_id                       varchar(20) unique,
  first_entered_date           date,
  first_published_date         date,
  planning_published_date      date,
  plan_date_lead_time          int default 0,
  planning_lead_time_value     numeric(10,2),
  planning_lead_time_paid_date date,
  bid_date_owner               varchar(20),
  bid_date                     date,
  bidding_lead_time_value      numeric(10,2),
  bid_date_published_date      date,
  bid_date_lead_time           int default 0,
  bid_date_paid_date           date,
  apl_publish_date             date,
  time_to_lows                 int default 0,
  mandatory_pre_bid_date       date,
  mandatory_lead_time          int default 0,
  mand_prebid_owner            varchar(20),
  mand_prebid_time_value       numeric(10,2),
  mand_prebid_date             date,
  mand_prebid_paid_date        date,
  asap_flag                    varchar(1),
  first_entered_subsection     varchar(60),
  fist_lowbidder_entered_flag  varchar(1),
  bid_list_obtained_flag       varchar(1)
);

-- Each project as the batch last took it (a serialized ProjectData): the old version the next run
-- compares with. A project proofed after processed_on is in the next batch.
create table incentive_projects (
  project_id   int primary key,
  processed_on timestamp not null,
  project_data bytea not null
);
