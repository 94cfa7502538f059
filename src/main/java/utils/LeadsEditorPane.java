package utils;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.swing.JEditorPane;
import javax.swing.RepaintManager;

/**
 * Prints the painted pane at 75 percent scale, split into pages of the imageable height minus one
 * font line.
 */
public class LeadsEditorPane extends JEditorPane implements Printable {

  //Code for printing
  public int print(Graphics g, PageFormat pageFormat, int pageIndex) throws PrinterException {

    Graphics2D g2d = (Graphics2D) g;
    int fontHeight=g2d.getFontMetrics().getHeight();

    double scale = 0.75;

    //leave room for page number
    double pageWidth = pageFormat.getImageableWidth();
    double pageHeight = pageFormat.getImageableHeight()-fontHeight;


    int currentPaneHeight=getHeight() ;

    // Pages needed for the scaled height, e.g. a 2000 px pane at 0.75 is 1500; at 708 units per
    // page that is ceil(2.12) = 3 pages.
    int totalNumPages = (int)Math.ceil( (currentPaneHeight * scale) /
    pageHeight);

    // Make sure not print empty pages
    if ( pageIndex >= totalNumPages )
      return NO_SUCH_PAGE;

    // Shift Graphic to line up with beginning of print-imageable region
    g2d.translate( pageFormat.getImageableX(), pageFormat.getImageableY() );

    // Shift Graphic to line up with beginning of next page to print
    g2d.translate( 0f, -pageIndex * pageHeight );

    // Clip the Graphics2D to the area of the current page
    g2d.setClip(0, (int)( pageHeight * pageIndex ),(int) pageWidth,(int) pageHeight);

    // Scaling after the translate keeps the page offset in printed units, matching totalNumPages,
    // which also uses the scaled height.
    g2d.scale(scale, scale);

    //paint the content on the panel
    disableDoubleBuffering(this);
    // Double buffering is off during paint so the pane draws straight onto the printer graphics;
    // the setting belongs to the shared RepaintManager.
    this.paint(g2d);
    // Undoes only the scale; the translations and the clip stay on the graphics.
    g2d.scale(1/scale, 1/scale);


    enableDoubleBuffering(this);
    return Printable.PAGE_EXISTS;
  }


  public static void disableDoubleBuffering( Component c ) {
    RepaintManager currentManager = RepaintManager.currentManager( c );
    currentManager.setDoubleBufferingEnabled( false );
  }


  /*
   * Re-enables double buffering on the repaint manager of the component.
   */
  public static void enableDoubleBuffering( Component c ) {
    RepaintManager currentManager = RepaintManager.currentManager( c );
    currentManager.setDoubleBufferingEnabled( true );
  }
}
