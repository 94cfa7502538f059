/*
 * Holds one division of a 2004 code list: its id, name, 2004 and 1995 codes, its level and parent
 * id in a tree, LFT and RGT numbers, trade and activity markers, and visibility and scope flags.
 * Most fields are public and also have setters and getters, so direct writes and accessor calls
 * change the same state. The scope flag has only its setter and getter, and visibility is set
 * through setVisible or the six-argument constructor. toString builds the label shown for the
 * division.
 */
package datamodel;

import java.io.Serializable;

public class Divisions2004 implements Serializable{

	public int divisions2004_ID = 0;
	public String divisions2004_NAME = null;
	public String CODE_2004 = null;
	public String CODE_1995 = null;
	public int level = 0;
	public int parent = 0;
	/**
	 * LFT and RGT are stored and returned as given; nothing in this class checks or computes them.
	 */
	public int LFT = 0;
	public int RGT = 0;
	/**
	 * Starts as a blank space, the value getActiveConstructionTrade returns until a marker is set.
	 */
	public char active_ConstructionTrade = ' ';
	public int active_division = 0;
	private boolean visible = true;
	private boolean scopeOfWorkDivision04 = false;
	/**
	 * Projects are stored serialized together with their 2004 divisions; this fixed stream id keeps
	 * those stored copies readable.
	 */
	private static final long serialVersionUID = 4103843027278258510L;
	
	public Divisions2004() {
		
	}
		
	public Divisions2004(int div2004ID, String div2004Name) {
		this.divisions2004_ID = div2004ID;
		this.divisions2004_NAME = div2004Name;
	}
	
	/**
	 * CODE_1995, LFT, RGT, the two activity markers and the scope flag keep their defaults with
	 * this constructor.
	 */
	public Divisions2004(int div2004id, String div2004Name, String code_2004, int level, int parent, boolean visible) {
		this.divisions2004_ID = div2004id;
		this.divisions2004_NAME = div2004Name;
		this.CODE_2004 = code_2004;
		this.level = level;
		this.parent = parent;
		this.visible = visible;
	}
	
	public void setDivisions2004ID(int id) {
		this.divisions2004_ID = id;
	}
	
	public int getDivisions2004ID() {
		return this.divisions2004_ID;
	}
	
	public void setDivisions2004Name(String name) {
		this.divisions2004_NAME = name;
	}
	
	public String getDivisions2004Name() {
		return this.divisions2004_NAME;
	}
	
	public void setCode2004(String code04) {
		this.CODE_2004 = code04;
	}	
	
	public String getCode2004() {
		return this.CODE_2004;
	}	
	
	public void setCode1995(String code95) {
		this.CODE_1995 = code95;
	}
	
	public String getCode1995() {
		return this.CODE_1995;
	}
	
	public void setLevel(int level) {
		this.level = level;
	}
	
	public int getLevel() {
		return this.level;
	}
	
	public void setParent(int parent) {
		this.parent = parent;
	}
	
	public int getParent() {
		return this.parent;
	}
	
	public void setLFT(int lft) {
		this.LFT = lft;
	}
	
	public int getLFT() {
		return this.LFT;
	}

	public void setRGT(int rgt) {
		this.RGT = rgt;
	}
	
	public int getRGT() {
		return this.RGT;
	}
	
	public void setActiveConstructionTrade(char active) {
		this.active_ConstructionTrade = active;		
	}
	
	public char getActiveConstructionTrade() {
		return this.active_ConstructionTrade;
	}
	
	/**
	 * These plural-named accessors read and write the single int field active_division.
	 */
	public void setActiveDivisions(int actdiv) {
		this.active_division = actdiv;
	}

	public int getActiveDivisions() {
		return this.active_division;
	}
	
	public void setVisible(boolean visibleflag) {
		this.visible = visibleflag;
	}
	
	public boolean isVisible() {
		return this.visible;
	}
	
	/**
	 * When both code and name are set, it takes the first two characters of CODE_2004 and the
	 * trimmed name: code "033000" with name " Concrete " gives "Div03 - Concrete". In that case
	 * the code must have at least two characters, or substring throws. With only a name it returns
	 * that name untrimmed, and without a name it returns null.
	 */
	public String toString() {
	     String div2004 = null;
	     if(this.CODE_2004 != null && this.divisions2004_NAME != null) {
	         div2004 = "Div" + this.CODE_2004.substring(0,2) + " - " + this.divisions2004_NAME.trim();
         } else if(this.CODE_2004 == null && this.divisions2004_NAME != null) {
             div2004 = this.divisions2004_NAME;
         }
         return div2004;
	}
		
    /**
     * The flag is stored in scopeOfWorkDivision04, and only this setter and its getter reach it.
     */
    public void setScopeOfWorkDivision(boolean scopeOfWorkDivision) {
        this.scopeOfWorkDivision04 = scopeOfWorkDivision;
    }
    
    public boolean isScopeOfWorkDivision() {
        return this.scopeOfWorkDivision04;
    }    	
}
