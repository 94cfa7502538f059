package leadsmain;

import datamodel.ProjectSearchData;
import datamodel.UserData;

import exception.LeadsException;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.apache.log4j.Category;

import projectsdataentry.DetailedProjectPreview;

import utils.DataUtil;
import utils.Init;
import utils.LogonUtil;
import utils.ProjectUtil;
import utils.TableSorterUtil;

/**
 * The main window of Leads and its start: logs the user on and lists the user's projects.
 * A double click on a project opens its preview.
 */
public class MainAppFrame extends JFrame {

	private static Category cat = Category.getInstance(MainAppFrame.class.getName());

	/** What LogonBean.checkLogin answers for a right user id and password. */
	public static final String LOGIN_OK = "SUCCESS";

	public static final String[] PROJECT_HEADERS = {"CDC #", "Title", "Bid Date", "Job Type", "Location",
		"Est. Low", "Est. High", "Subsection", "Typeset", "Callback", "Owner"};

	public ArrayList countyList = null;
	public ArrayList stateList = null;
	public UserData userData = null;
	public JTable projectTable = null;

	public MainAppFrame(UserData userData) throws LeadsException {
		super("Leads - " + userData.getUserId());
		this.userData = userData;
		loadLists();
	}

	/**
	 * Loads the states and counties that the project table shows names from.
	 */
	public void loadLists() throws LeadsException {
		stateList = DataUtil.getStates();
		countyList = DataUtil.getCounties();
	}

	/**
	 * The logged-on user's projects, newest CDC id first.
	 */
	public ArrayList getUserProjects() throws LeadsException {
		ProjectSearchData psData = new ProjectSearchData();
		psData.setOwnerID(userData.getUserId());
		return ProjectUtil.searchProjects(psData, 'C');
	}

	/**
	 * The projects table in the PROJECT layout of TableSorterUtil.
	 */
	public JTable buildProjectTable(ArrayList projects) throws Exception {
		TableSorterUtil sorter = new TableSorterUtil();
		sorter.setMainAppFrame(this);
		sorter.setColumnHeaders(PROJECT_HEADERS);
		sorter.getTableData("PROJECT", projects);
		return sorter.getSortableTable();
	}

	private void showWindow() throws Exception {
		ArrayList projects = null;
		try {
			projects = getUserProjects();
		} catch (LeadsException le) {
			cat.error("MainAppFrame: projects of " + userData.getUserId() + " not loaded " + le.getMessage());
		}
		projectTable = buildProjectTable(projects == null ? new ArrayList() : projects);
		projectTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int row = projectTable.getSelectedRow();
				if (e.getClickCount() == 2 && row >= 0) {
					openPreview((String) projectTable.getValueAt(row, 0));
				}
			}
		});
		getContentPane().add(new JLabel("Projects of " + userData.getFirstName() + " " + userData.getLastName()
			+ " (" + userData.getOfficeCode() + ")"), BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(projectTable), BorderLayout.CENTER);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(1000, 600);
		setVisible(true);
	}

	public void openPreview(String cdcId) {
		try {
			JFrame frame = new JFrame("Project " + cdcId);
			frame.getContentPane().add(new DetailedProjectPreview(cdcId, userData.getUserId()));
			frame.setSize(700, 600);
			frame.setVisible(true);
		} catch (LeadsException le) {
			JOptionPane.showMessageDialog(this, le.getMessage());
		}
	}

	/**
	 * Logs the user on and shows the window; a refused login ends with the server's message.
	 */
	public static void main(String[] args) throws Exception {
		Init.init();
		if (args.length < 2) {
			System.err.println("usage: MainAppFrame USER PASSWORD");
			System.exit(2);
		}
		String status = LogonUtil.checkLogin(args[0], args[1]);
		if (!LOGIN_OK.equals(status)) {
			System.err.println(status);
			System.exit(1);
		}
		final MainAppFrame frame = new MainAppFrame(LogonUtil.getUserData(args[0]));
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					frame.showWindow();
				} catch (Exception e) {
					cat.error("MainAppFrame: window not shown " + e);
				}
			}
		});
	}
}
