/*
 * Holds one scope-of-work entry: an id, a title, a free-text flag, a parent id, a list of division
 * ids and a status flag. Values come in through the five-argument constructor or the setters and
 * are read back unchanged; nothing is validated or derived.
 */
package datamodel;

import java.io.Serializable;
import java.util.ArrayList;

public class ScopeOfWorkData implements Serializable {

    private int scopeOfWorkId;
    private String scopeOfWorkTitle;
    private boolean allowFreeText;
    private int parentId;
    /**
     * Raw ArrayList whose element type is not fixed here. The constructor and setter keep the
     * caller's list reference, so later changes to that list show through this object.
     */
    private ArrayList divisionIds;
    private String status_flag;
    
    public ScopeOfWorkData()
    {
    }

    /**
     * Leaves the status flag null; set it afterwards with setStatusFlag if needed.
     */
    public ScopeOfWorkData(int scopeOfWorkId, String scopeOfWorkTitle, boolean allowFreeText, int parentId, ArrayList divisionIds) {

        this.scopeOfWorkId = scopeOfWorkId;
        this.scopeOfWorkTitle = scopeOfWorkTitle;
        this.allowFreeText = allowFreeText;
        this.parentId = parentId;
        this.divisionIds = divisionIds;
    }

    public void setScopeOfWorkId(int scopeOfWorkId) {

        this.scopeOfWorkId = scopeOfWorkId;
    }
    public int getScopeOfWorkId() {

        return scopeOfWorkId;
    }
    public void setScopeOfWorkTitle(String scopeOfWorkTitle) {

        this.scopeOfWorkTitle = scopeOfWorkTitle;
    }
    public String getScopeOfWorkTitle() {

        return scopeOfWorkTitle;
    }

    public void setAllowFreeText(boolean allowFreeText) {

        this.allowFreeText = allowFreeText;
    }
    public boolean getAllowFreeText() {

        return allowFreeText;
    }

    public void setParentId(int parentId) {

        this.parentId = parentId;
    }

    public int getParentId() {

        return parentId;
    }

    public void setDivisionIds(ArrayList divisionIds) {

        this.divisionIds = divisionIds;
    }

    public ArrayList getDivisionIds() {

        return divisionIds;
    }

    public void setStatusFlag(String inStatus) {

        status_flag = inStatus;
    }

    public String getStatusFlag() {

        return status_flag;
    }
}
