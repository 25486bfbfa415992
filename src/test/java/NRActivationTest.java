/*
 * Runs NRActivation.main once for the whole class, keeps the visible frame titled ライセンス認証 in a
 * static field, and then checks that frame's prompt, its button and a refused key. Both tests
 * share that one frame because main is started only once per JVM. User.lcs in the working
 * directory must be absent before the run and still be absent after the refused keys.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ライセンス認証の起動とキー入力のテスト
 * (tests of starting the activation and entering a key)
 * mainは一つのJVMで一度だけ実行する
 */
public class NRActivationTest
{
  /**
   * メインウィンドウ
   */
  private static JFrame MainFrame;
  
  @BeforeClass
  public static void startProgram() throws Exception
  {
    assertFalse("User.lcs must not exist before the run", new File("User.lcs").exists());
    NRActivation.main(new String[0]);
    // Frames are scanned after main returns; if several match the title, the last one found is
    // kept.
    for (Frame frame : Frame.getFrames())
    {
      if (frame.isVisible() && "ライセンス認証".equals(frame.getTitle()))
      {
        MainFrame = (JFrame) frame;
      }
    }
    assertNotNull("the frame ライセンス認証 is visible", MainFrame);
  }
  
  @Test
  public void mainShowsTheKeyRow()
  {
    assertNotNull(MainFrame.getIconImage());
    assertEquals("ライセンスキーを入力して下さい。", Parts.one(MainFrame, JLabel.class).getText());
    JButton press = Parts.one(MainFrame, JButton.class);
    assertEquals("入力", press.getText());
    assertTrue(press.isShowing() && press.isEnabled());
    assertTrue(Parts.one(MainFrame, JTextField.class).isShowing());
  }
  
  @Test
  public void wrongOrEmptyKeyIsRefused() throws Exception
  {
    // A malformed key and an empty key must each be refused.
    for (String key : new String[] {"NR1234a12341234", ""})
    {
      // The text is set and the button pressed on the event thread, and the test waits for both to
      // finish before looking for the dialog.
      SwingUtilities.invokeAndWait(() ->
      {
        Parts.one(MainFrame, JTextField.class).setText(key);
        Parts.one(MainFrame, JButton.class).doClick();
      });
      JDialog message = showingDialog("認証に失敗しました。");
      assertNotNull("refusal shown for [" + key + "]", message);
      JButton ok = Parts.one(message, JButton.class);
      assertEquals("了解", ok.getText());
      // Pressing 了解 must hide the refusal dialog and leave the main frame open for the next key.
      SwingUtilities.invokeAndWait(ok::doClick);
      assertFalse(message.isVisible());
      assertTrue(MainFrame.isVisible());
    }
    assertFalse(new File("User.lcs").exists());
  }
  
  /*****************************************************************************
   * 指定した文を表示しているダイアログの取得
   * (get the visible dialog that shows the given line)
   */
  private static JDialog showingDialog
  (
    String line           //文
  )
  {
    // Returns the first visible JDialog that has a label whose text equals the line exactly, or
    // null if none does.
    for (Window window : Window.getWindows())
    {
      if (window instanceof JDialog && window.isVisible())
      {
        for (JLabel label : Parts.all((JDialog) window, JLabel.class))
        {
          if (line.equals(label.getText()))
          {
            return (JDialog) window;
          }
        }
      }
    }
    return null;
  }
}
