package ejbeans;

import datamodel.IncentiveReportData;

import exception.LeadsException;

import java.util.ArrayList;

import javax.ejb.Remote;
import javax.ejb.Stateless;

import org.apache.log4j.Category;

/**
 * The bidders, stale-projects and POLDOW reports, and the reporters' incentive sums and detail.
 */
@Stateless
@Remote(BiddersReport.class)
public class BiddersReportBean implements BiddersReport {

    private static Category cat = Category.getInstance(BiddersReportBean.class.getName());

    public int generateBiddersReportCount(String fromDate, String toDate, String cdcId, String title, int officeId)
        throws LeadsException {
        throw new LeadsException("BiddersReportBean: bidders report not available yet");
    }

    public ArrayList generateBiddersReport(String fromDate, String toDate, String cdcId, String title, int officeId)
        throws LeadsException {
        throw new LeadsException("BiddersReportBean: bidders report not available yet");
    }

    public ArrayList generateStaleReport(String reporter, int numDays) throws LeadsException {
        throw new LeadsException("BiddersReportBean: stale report not available yet");
    }

    public ArrayList generatePOLDOWReport() throws LeadsException {
        throw new LeadsException("BiddersReportBean: POLDOW report not available yet");
    }




    // ---- incentive reports ----

    public IncentiveReportData generateIncentiveSumLastMonth(String reporter) throws LeadsException {
        throw new LeadsException("BiddersReportBean: incentive reports not available yet");
    }

    public IncentiveReportData generateIncentiveSumMTD(String reporter) throws LeadsException {
        throw new LeadsException("BiddersReportBean: incentive reports not available yet");
    }

    public ArrayList generateIncentiveDetail(String reporter, String fromDate, String toDate) throws LeadsException {
        throw new LeadsException("BiddersReportBean: incentive reports not available yet");
    }
}
