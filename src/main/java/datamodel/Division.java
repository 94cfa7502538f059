/*
 * Holds one division record in a hierarchy: its id, name, code, the ids of its parent and
 * grandparent, a visibility flag, and two untyped lists for child divisions and items. It is a
 * plain mutable holder whose setters store what they are given without checks, so a list passed to
 * setSubDivisions or setSubItems stays shared with the caller. The display text comes from
 * toString, which combines the code, the name and an optional addendum.
 */
package datamodel;

import java.io.Serializable;
import java.util.ArrayList;

public class Division implements Serializable {
	/**
	 * Each id defaults to 0, and isParent and isGrandparent treat a zero id as their true case.
	 */
	private int divisionId = 0;
	private String divisionName = null;
	private String csiCode = null;
	private int parentId = 0;
	private int grandparentId = 0;
	/**
	 * A new division is visible unless the six-argument constructor or setVisible says otherwise.
	 */
	private boolean visible = true;
	private ArrayList subDivisions = null;
	private ArrayList subItems = null;
    private String addendum = null;
    private boolean scopeOfWorkDivision = false;
    private String status_flag;
	
	/**
	 * The lists, addendum, scope flag and status flag are not taken here and keep their defaults.
	 */
	public Division(int divId, String divName, String csiCode, int parentId, int grandparentId,boolean visible) {
		this.divisionId = divId;
		this.divisionName = divName;
		this.csiCode = csiCode;
		this.parentId = parentId;
		this.grandparentId = grandparentId;
		this.visible = visible;
	}

	/**
	 * Leaves every field at its declared default, so callers fill it through the setters.
	 */
	public Division() {
		
	}
	
	public void setDivisionId(int id) {
		this.divisionId = id;
	}
	
	public int getDivisionId() {
		return this.divisionId;
	}
	
	public void setDivisionName(String name) {
		this.divisionName = name;
	}
	
	public String getDivisionName() {
		return this.divisionName;
	}
	
	public void setCSICode(String code) {
		this.csiCode = code;
	}
	
	public String getCSICode() {
		return this.csiCode;
	}
	
	public void setParentId(int id) {
		this.parentId = id;
	}

	public int getParentId() {
		return this.parentId;
	}
	
	public void setGrandparentId(int id) {
		this.grandparentId = id;
	}

	public int getGrandparentId() {
		return this.grandparentId;
	}
	
	/**
	 * Returns true only when parentId is 0, the default; any other id, including a negative one,
	 * gives false.
	 */
	public boolean isParent() {
		return (this.parentId == 0) ? true : false;
	}
	
	/**
	 * Returns true only when grandparentId is 0, so a division built with the no-argument
	 * constructor reports true here and in isParent.
	 */
	public boolean isGrandparent() {
		return (this.grandparentId == 0) ? true : false;
	}
	
	public void setSubDivisions(ArrayList subDiv) {
		this.subDivisions = subDiv;
	}
	
	public ArrayList getSubDivisions() {
		return this.subDivisions;
	}
	
	public void setSubItems(ArrayList items) {
		this.subItems = items;
	}
	
	public ArrayList getSubItems() {
		return this.subItems;
	}
		
	public void setVisible(boolean visibleflag) {
		this.visible = visibleflag;
	}
	
	public boolean isVisible() {
		return this.visible;
	}
		
	public void setAddendum(String str) {
		this.addendum = str;
	}	
	
	public String getAddendum() {
		return this.addendum;
	}
		
	public void setScopeOfWorkDivision(boolean scopeOfWorkDivision) {
        this.scopeOfWorkDivision = scopeOfWorkDivision;
    }
    
    public boolean isScopeOfWorkDivision() {
        return this.scopeOfWorkDivision;
    }

    public void setStatusFlag(String status) {
        this.status_flag = status;
    }

    public String getStatusFlag() {
        return this.status_flag;
    }	
	
	/**
	 * Joins the code and name with a space and adds the addendum in parentheses when it is set:
	 * code "03", name "Concrete" and addendum "Rev A" give "03 Concrete (Rev A)". A null code or
	 * name prints as the text null, because string concatenation does not skip it.
	 */
	public String toString() {
	     String divname = null;
	     divname = csiCode + " " + divisionName;
	     if(this.addendum != null) {
	         divname += " " + "(" + this.addendum + ")";
         }	     
         return divname;
	}
}
