/*
 * Checks MessageDialog's size rules, its message rows, its button texts and listeners, and where
 * showDialog puts it, reading labels and buttons through Parts. Every dialog is built with a first
 * argument of 100.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.Test;

/**
 * メッセージダイアログの規則のテスト
 * (tests of the message dialog's rules)
 */
public class MessageDialogTest
{
  @Test
  public void sizeFollowsButtonsAndLines()
  {
    // A second button makes the dialog 80 wider: 126 against 206.
    assertEquals(126, new MessageDialog(100, 1, 1).getWidth());
    assertEquals(206, new MessageDialog(100, 1, 2).getWidth());
    assertEquals(20 + 60 + 27, new MessageDialog(100, 2, 1).getHeight());
    // A row count of 0 still gives one label, and the height 87 is 20 less than the two-row
    // dialog's 107.
    MessageDialog none = new MessageDialog(100, 0);
    assertEquals(20 + 40 + 27, none.getHeight());
    assertEquals(1, Parts.all(none, JLabel.class).size());
  }
  
  @Test
  public void messagesOutsideTheRowsAreIgnored()
  {
    MessageDialog dialog = new MessageDialog(100, 2);
    // Indexes -1 and 2 fall outside the two rows and change nothing, so the first label keeps its
    // empty text.
    dialog.setMessage(-1, "before");
    dialog.setMessage(1, "second");
    dialog.setMessage(2, "after");
    List<JLabel> labels = Parts.all(dialog, JLabel.class);
    assertEquals("", labels.get(0).getText());
    assertEquals("second", labels.get(1).getText());
  }
  
  @Test
  public void yesAndNoReplaceOk()
  {
    // One button by default; with two, setPressText names them in order.
    assertEquals(1, Parts.all(new MessageDialog(100, 1, 1), JButton.class).size());
    MessageDialog dialog = new MessageDialog(100, 1, 2);
    dialog.setPressText("yes", "no");
    AtomicInteger pressed = new AtomicInteger();
    // The listeners add different amounts, so a total of 11 needs each listener to run exactly
    // once.
    dialog.addPress(event -> pressed.addAndGet(1), event -> pressed.addAndGet(10));
    List<JButton> buttons = Parts.all(dialog, JButton.class);
    assertEquals(2, buttons.size());
    assertEquals("yes", buttons.get(0).getText());
    assertEquals("no", buttons.get(1).getText());
    buttons.get(0).doClick();
    buttons.get(1).doClick();
    assertEquals(11, pressed.get());
  }
  
  @Test
  public void placementCodesAndPoints()
  {
    // The centre and bottom-right cases are measured against the usable screen area; for an area
    // 1000 wide and a dialog 126 wide, centre x is (1000 - 126) / 2 = 437 by integer division.
    Rectangle area = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
    MessageDialog dialog = new MessageDialog(100, 1, 1);
    int width = dialog.getWidth();
    int height = dialog.getHeight();
    dialog.showDialog(false, MessageDialog.LOCATION_LT);
    assertEquals(new Point(10, 10), dialog.getLocation());
    dialog.showDialog(false, MessageDialog.LOCATION_CM);
    assertEquals(new Point((area.width - width) / 2, (area.height - height) / 2), dialog.getLocation());
    dialog.showDialog(false, MessageDialog.LOCATION_RB);
    assertEquals(new Point(area.width - 10 - width, area.height - 10 - height), dialog.getLocation());
    // A number that is not a named placement puts the dialog at that value on both axes.
    dialog.showDialog(false, 100);
    assertEquals(new Point(100, 100), dialog.getLocation());
    dialog.showDialog(false, 40, 70);
    assertEquals(new Point(40, 70), dialog.getLocation());
    // Passing false as the first argument leaves the dialog hidden in every call above.
    assertFalse(dialog.isVisible());
  }
}
