-- Reports (PointsReportBean): when a project's points were last set and by whom. The trigger fills
-- both whenever the points change (by the modifier, on add the creator).
alter table projects add column points_entry_date date;
alter table projects add column points_assigned_by varchar(20);

create function points_entered() returns trigger as $$
begin
  if new.points is distinct from (case when tg_op = 'INSERT' then 0 else old.points end) then
    new.points_entry_date := current_date;
    new.points_assigned_by := coalesce(new.modifier_id, new.creator_id);
  end if;
  return new;
end
$$ language plpgsql;

create trigger points_entered before insert or update of points on projects
  for each row execute procedure points_entered();
