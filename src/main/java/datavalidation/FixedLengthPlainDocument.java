package datavalidation;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document that takes no text past its maximum length. An insert that would pass it is refused
 * whole.
 */
public class FixedLengthPlainDocument extends PlainDocument {
     /**The maximum number of characters*/
     private int maxLength;

     public FixedLengthPlainDocument(int maxLength) {
          this.maxLength = maxLength;
     }

     public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
          if (str == null || getLength() + str.length() > maxLength) {
               return;
          }
          super.insertString(offset, str, a);
     }
}
