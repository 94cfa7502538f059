/*
 * Panel that loads one project by CDC id and shows it as escaped HTML, with buttons whose
 * PreviewButtonListener does the work. The constructor must load the project first, because the
 * project id that three of the buttons carry is read from it. Rejection takes two steps: the id
 * labels are filled and the notes pane enabled from outside saveRejection, then Save Rejection
 * parses the project id label and posts the notes. On success the status label and the local
 * proofing flag switch to rejected and the pane is disabled again.
 */
package projectsdataentry;

import datamodel.ProjectData;

import exception.LeadsException;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

import org.apache.log4j.Category;

import utils.LeadsEditorPane;
import utils.PreviewButtonListener;
import utils.ProjectUtil;

/**
 * Shows one project with the Update, Proof, Reject and BidNotice buttons. Reject fills the CDC and
 * project id labels and enables the notes pane; Save Rejection sends its notes to the server.
 */
public class DetailedProjectPreview extends JPanel {

	private static Category cat = Category.getInstance(DetailedProjectPreview.class.getName());

	public JLabel jCdcIdLabel = new JLabel();
	public JLabel jProjectIdLabel = new JLabel();
	public JTextPane jRejectNotesTextPane = new JTextPane();
	public JLabel jStatusLabel = new JLabel();
	public LeadsEditorPane jDetailsPane = new LeadsEditorPane();
	public JButton jRejectSaveButton = new JButton("Save Rejection");
	public ProjectData projData = null;

	public DetailedProjectPreview(String cdcId, String editor) throws LeadsException {
		super(new BorderLayout());
		// Throws LeadsException for an unknown CDC id before any component is built; it also
		// renders once, before the details pane is set to HTML, which is why showProject runs
		// again at the end.
		updateProject(cdcId);

		String projectId = String.valueOf(projData.getProjectId());
		JPanel buttons = new JPanel();
		// Update gets the CDC id; Proof, Reject and BidNotice get the numeric project id, the
		// editor and the CDC id.
		addButton(buttons, "Update", new PreviewButtonListener("update", cdcId, this));
		addButton(buttons, "Proof", new PreviewButtonListener("proof", projectId, this, editor, cdcId));
		addButton(buttons, "Reject", new PreviewButtonListener("reject", projectId, this, editor, cdcId));
		addButton(buttons, "BidNotice", new PreviewButtonListener("BidNotice", projectId, this, editor, cdcId));

		jDetailsPane.setContentType("text/html");
		jDetailsPane.setEditable(false);
		// The notes pane stays disabled until a rejection is started.
		jRejectNotesTextPane.setEnabled(false);
		jRejectSaveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				saveRejection();
			}
		});

		JPanel reject = new JPanel(new BorderLayout());
		JPanel ids = new JPanel(new GridLayout(1, 3));
		ids.add(jCdcIdLabel);
		ids.add(jProjectIdLabel);
		ids.add(jStatusLabel);
		reject.add(ids, BorderLayout.NORTH);
		reject.add(new JScrollPane(jRejectNotesTextPane), BorderLayout.CENTER);
		reject.add(jRejectSaveButton, BorderLayout.EAST);

		add(buttons, BorderLayout.NORTH);
		add(new JScrollPane(jDetailsPane), BorderLayout.CENTER);
		add(reject, BorderLayout.SOUTH);
		showProject();
	}

	private void addButton(JPanel panel, String text, PreviewButtonListener listener) {
		JButton button = new JButton(text);
		button.addActionListener(listener);
		panel.add(button);
	}

	/**
	 * Loads the project again from the server and shows it.
	 */
	public ProjectData updateProject(String cdcId) throws LeadsException {
		// Replaces projData, so a flag set locally by showProofedRejected gives way to the
		// server's value.
		projData = ProjectUtil.getProject(cdcId);
		if (projData == null) {
			throw new LeadsException("No project " + cdcId);
		}
		showProject();
		return projData;
	}

	private void showProject() {
		StringBuffer html = new StringBuffer("<html><body>");
		html.append("<h3>").append(text(projData.getCDCId())).append(" ").append(text(projData.getTitle1())).append("</h3>");
		html.append("<p>").append(text(projData.getCity())).append("</p>");
		html.append("<p>Bid date: ").append(text(projData.getBidDate())).append("</p>");
		html.append("<p>Status: ").append(text(projData.getStatus())).append("</p>");
		html.append("<p>").append(text(projData.getDetail1())).append("</p>");
		html.append("<p>Proofing: ").append(text(projData.getProofingFlag())).append(" ")
			.append(text(projData.getProofingNotes())).append("</p>");
		html.append("</body></html>");
		jDetailsPane.setText(html.toString());
	}

	private static String text(String value) {
		// Only & and < are escaped, which is enough for text inside elements; & goes first so the
		// &lt; just made is not escaped again. Example: "A<B & C" becomes "A&lt;B &amp; C".
		return (value == null) ? "" : value.replaceAll("&", "&amp;").replaceAll("<", "&lt;");
	}

	/**
	 * Shows that the project was proofed ("P") or rejected ("R").
	 */
	public void showProofedRejected(String cdcId, String status) {
		jCdcIdLabel.setText(cdcId);
		jStatusLabel.setText("P".equals(status) ? "Proofed" : "Rejected");
		// The flag changes only in the local copy; the server is not told here.
		projData.setProofingFlag(status);
		showProject();
	}

	/**
	 * Sends the notes of the notes pane as the rejection of the project named by the id label.
	 */
	public boolean saveRejection() {
		try {
			// An empty or non-numeric id label makes parseInt throw NumberFormatException, which
			// is caught below and shown as a message, and nothing is sent.
			boolean rejected = ProjectUtil.rejectProject(Integer.parseInt(jProjectIdLabel.getText()),
				jRejectNotesTextPane.getText());
			if (rejected) {
				showProofedRejected(jCdcIdLabel.getText(), "R");
				// After a successful save the notes can no longer be edited; on a false answer the
				// pane stays enabled for another try.
				jRejectNotesTextPane.setEnabled(false);
			}
			return rejected;
		} catch (Exception ex) {
			cat.error("DetailedProjectPreview: rejection not saved " + ex);
			JOptionPane.showMessageDialog(this, ex.toString());
			return false;
		}
	}
}
