/*
 * Ties an addendum text to a division through division_id, and keeps its own id in
 * div_addendum_id; all three values are stored exactly as given.
 */
package datamodel;

import java.io.Serializable;

public class DivisionAddendum implements Serializable {

    private int div_addendum_id = 0;
    private int division_id = 0;
    private String addendum = null;

    public DivisionAddendum() {
    }

    public DivisionAddendum(int div_addendum_id, int division_id, String addendum) {
        this.div_addendum_id = div_addendum_id;
        this.division_id = division_id;
        this.addendum = addendum;
    }

    public void setDivAddendumId(int id) {
        this.div_addendum_id = id;
    }

    public int getDivAddendumId() {
        return this.div_addendum_id;
    }

    public void setDivisionId(int id) {
        this.division_id = id;
    }

    public int getDivisionId() {
        return this.division_id;
    }

    public void setAddendum(String str) {
        this.addendum = str;
    }

    public String getAddendum() {
        return this.addendum;
    }

    /**
     * Returns the bare addendum text, which is null until one is set.
     */
    public String toString() {
        return this.addendum;
    }
}
