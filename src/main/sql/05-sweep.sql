-- Rows for the sweepers of Bidtool ("BT") and Lead Manager ("LM"): one per contact ('C') or
-- project ('P') transferred (Contact.addContactToSweep, Project.addProjectToSweep).
create table sweep (
  sweep_id   serial primary key,
  item_type  char(1) not null,
  item_id    varchar(20) not null,
  status     varchar(10),
  target     varchar(2) not null,
  added      timestamp default now()
);
