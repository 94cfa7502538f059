/*
 * Handles a preview-panel button by acting on the task string fixed at construction, matched
 * ignoring case. "update" refreshes the project. "proof" marks it proofed on the server and then
 * notifies the lead manager and bid tool over JMS. "reject" fills the panel's reject fields, and
 * "BidNotice" opens the bid notice page in an external browser. Any exception is printed rather
 * than passed on.
 */
package utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import bravenor.BraveNor;

import projectsdataentry.DetailedProjectPreview;

public class PreviewButtonListener implements ActionListener
{
	String cdc_project_id = null;
	String task = null;
	String editorName = null;
	DetailedProjectPreview previewPanel = null;
	ArrayList jmsList = new ArrayList();
	String cdc_id = null;
	LeadsEditorPane pane = new LeadsEditorPane();
	String rejectNotes = null;

	public PreviewButtonListener(String task,String id,DetailedProjectPreview previewPanel)
	{
		cdc_project_id = id;
		this.previewPanel = previewPanel;
		this.task = task;
	}

	public PreviewButtonListener(String task,String projectId,DetailedProjectPreview previewPanel,String editor,String cdc_id)
	{
		this.task = task;
		cdc_project_id = projectId;
		editorName  = editor;
		this.previewPanel = previewPanel;
		this.cdc_id = cdc_id;
	}




	public void actionPerformed(ActionEvent e)
	{
		try
		{
			if(task.equalsIgnoreCase("update"))
			   previewPanel.updateProject(cdc_project_id);

			if(task.equalsIgnoreCase("proof"))
			{
				boolean res = ProjectUtil.proofProject(Integer.parseInt(cdc_project_id),editorName);

				if(res && previewPanel!=null)
				{
					previewPanel.showProofedRejected(cdc_id,"P");
				}
				//Sending message to the leadmanager to update the project status.
				if(res)
				{
					if(jmsList == null)
					  jmsList = new ArrayList();
					// The message list carries the project id and then the status code P, in that
					// order.
					jmsList.add(cdc_project_id);
					jmsList.add("P");
					JMSSenderUtil.transferProjectToLeadManager(jmsList);
					//sending project to bid tool.
					JMSSenderUtil.transferProjectToBidtool(cdc_project_id);
					// Set to null after sending, so the next proof click builds a fresh list in
					// the check above.
					jmsList = null;
				}
			}

			if(task.equalsIgnoreCase("reject"))
			{
				previewPanel.jCdcIdLabel.setText(cdc_id);
				previewPanel.jProjectIdLabel.setText(cdc_project_id);
				previewPanel.jRejectNotesTextPane.enable(true);
			}

			if(task.equalsIgnoreCase("BidNotice"))
			{
				String bidNoticeServer = BraveNor.BIDNOTICE_SERVER_IP + ":" + BraveNor.BIDNOTICE_SERVER_PORT;
				// rundll32 with url.dll's FileProtocolHandler hands the URL to the Windows default
				// handler for http links.
				String command = "rundll32 url.dll,FileProtocolHandler http://" + bidNoticeServer + "/BidNotices/ViewImage.jsp?cdcid=" + cdc_id;
				Process p = Runtime.getRuntime().exec(command);
				p.waitFor();
				p.destroy();
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
