-- Extract batches and their log, the progress of the daily web publish and the projects whose web
-- publish failed (ExtractBean, ExtractResetBean, CaptureBean). An office's door is closed while
-- offices.endofday_flag is 'Y'.

-- The batch that last extracted a project for the paper (batch_id) and for PTN (ptn_batch_id).
alter table projects add column batch_id int;
alter table projects add column ptn_batch_id int;
alter table projects add column ptn_publish_date date;
alter table projects add column last_ptn_publish_date date;
alter table projects add column ptn_publish_flag char(1) default 'N';

-- batch_type: R red pages (typeset_flag), W weekly (weekly_publish_flag), D daily web
-- (web_publish_flag), P PTN; set by the lists that stamp the batch.
-- status: O open, E extracted, C closed, A archived, U undone, D discarded.
create table extract_batches (
  batch_id   serial primary key,
  batch_type char(1),
  status     char(1) default 'O',
  created    timestamp default now()
);

-- One row a change that an extract made to a project (LogData); undo writes prev_value back.
create table extract_log (
  extract_id         serial primary key,
  extract_date       date default current_date,
  program_id         varchar(10),
  batch_id           int not null references extract_batches,
  primary_key_column varchar(30),
  primary_key_value  varchar(20),
  table_name         varchar(30),
  column_name        varchar(30),
  prev_value         varchar(200),
  next_value         varchar(200),
  undo_flag          char(1) default ' '
);

-- The one row of the running (or last) daily web publish.
create table extract_progress (
  progress_id   int primary key,
  total_val     int,
  current_val   int,
  status_msg    varchar(200),
  complete_flag char(1)
);

-- FailedProjectData; status_flag 'N' until the row is taken up again.
create table failed_webpublish (
  id          serial primary key,
  project_id  int,
  cdc_id      varchar(20),
  status_flag varchar(1) default 'N',
  comm_phase  varchar(60),
  reporter_id varchar(20),
  added       timestamp default now()
);
