package datavalidation;

import javax.swing.JTextField;

/**
 * Class to create a Text field of a specified length
 */
public class FixedLengthTextField extends JTextField {
     /**The length of the field*/
     private int length;

     /**Creates a text field with the specified length*/
     public FixedLengthTextField(int columns) {
          this(null, columns);
     }
     /**Creates a text field with the specified initial text and length*/
     public FixedLengthTextField(String content, int columns) {
          super(new FixedLengthPlainDocument(columns), content, columns);
          length = columns;
     }
     /**
      * Returns the length of the text field
      */
     public int getLength() {
          return length;
     }
}
