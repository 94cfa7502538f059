package datavalidation;

import javax.swing.JTextArea;

/**
 * Text area whose document is built with a limit of rows times columns.
 */
public class FixedLengthTextArea extends JTextArea {
     /**The length of the area*/
     private int length;

     /**Creates a text area with the specified rows and columns*/
     public FixedLengthTextArea(int rows, int columns) {
          this(null, rows, columns);
     }
     /**Creates a text area with the specified initial text, rows and columns*/
     public FixedLengthTextArea(String content, int rows, int columns) {
          // A 4-row, 20-column area gives the document a limit of 80.
          super(new FixedLengthPlainDocument(rows*columns), content, rows, columns);
          length = rows*columns;
     }
     /**
      * Returns the length of the text area
      */
     public int getLength() {
          return length;
     }
}
