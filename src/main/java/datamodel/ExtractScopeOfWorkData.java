/*
 * Holds one scope-of-work entry for a project as a serializable bean. It is filled either by the
 * no-argument constructor plus setters or by the five-argument constructor. Getters return the
 * values with no checks or conversion.
 */
package datamodel;

import java.io.Serializable;

public class ExtractScopeOfWorkData implements Serializable
{
	private int projectId;
	private int scopeOfWorkId;
	private String scopeOfWorkTitle;
	private boolean allowFreeText;
	private String freeText;

	public ExtractScopeOfWorkData()
	{
	}
	
	/**
	 * Arguments are copied straight into the fields in declaration order, and nulls are kept as
	 * given.
	 */
	public ExtractScopeOfWorkData(int in_projectId, int in_scopeOfworkId, String in_scopeOfworkTitle, boolean in_allowFreeText, String in_freeText)
	{
		projectId = in_projectId;
		scopeOfWorkId = in_scopeOfworkId;
		scopeOfWorkTitle = in_scopeOfworkTitle;
		allowFreeText = in_allowFreeText;
		freeText = in_freeText;
	}
	
	public void setScopeOfWorkId(int value)
	{
		this.scopeOfWorkId = value;
	}
	
	public int getScopeOfWorkId()
	{
		return this.scopeOfWorkId;
	}
	
	public void setScopeOfWorkTitle(String value)
	{
		this.scopeOfWorkTitle = value;
	}
	
	public String getScopeOfWorkTitle()
	{
		return this.scopeOfWorkTitle;
	}
	
	public void setAllowFreeText(boolean boolFree)
	{
		this.allowFreeText = boolFree;
	}
	
	public boolean getAllowFreeText()
	{
		return this.allowFreeText;
	}
	
	public void setProjectId(int value)
	{
		this.projectId = value;
	}
	
	public int getProjectId()
	{
		return this.projectId;
	}
	
	/**
	 * Stored whatever allowFreeText holds; nothing in this class links the flag to the text.
	 */
	public void setFreeText(String fText)
	{
		this.freeText = fText;
	}
	
	public String getFreeText()
	{
		return freeText;
	}

}
