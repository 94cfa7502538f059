-- Callbacks on a project (by CDC id) and a contact, assigned to a user (CallbackBean,
-- CallbackListBean). Dates are SQL dates, which reach the client in the form yyyy-MM-dd.
create table callbacks (
  callback_id       serial primary key,
  cdc_id            varchar(20),
  contact_id        int default 0,
  contact_detail_id int default 0,
  callback_date     date,
  callback_status   varchar(40),
  callback_priority varchar(40),
  notes             varchar(2000),
  creator_id        varchar(20),
  modifier_id       varchar(20),
  assignedto_id     varchar(20),
  created_date      date default current_date,
  modified_date     date
);
