/*
 * Builds one CommandPanel of width 200 and reaches its text field, password field, combo box,
 * button and label with Parts.one, which throws unless exactly one part of each exact class
 * exists. Each test changes the panel only through its own methods and reads the result back from
 * those parts. JUnit 4 makes a new instance for each test, so no panel state carries from one test
 * to the next.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * コマンドパネルの規則のテスト
 * (tests of the command panel's rules)
 */
public class CommandPanelTest
{
  private final CommandPanel Panel = new CommandPanel(200);
  private final JTextField Normal = Parts.one(Panel, JTextField.class);
  private final JPasswordField Shield = Parts.one(Panel, JPasswordField.class);
  private final JComboBox<?> Choices = Parts.one(Panel, JComboBox.class);
  private final JButton Execution = Parts.one(Panel, JButton.class);
  private final JLabel Description = Parts.one(Panel, JLabel.class);
  
  @Test
  public void eachModeShowsOnlyItsInput()
  {
    // mode, normal, shield, choice, button
    int[][] modes =
    {
      {CommandPanel.EXECUTION_ONLY,             0, 0, 0, 1},
      {CommandPanel.NORMAL_INPUT_AND_EXECUTION, 1, 0, 0, 1},
      {CommandPanel.NORMAL_INPUT_ONLY,          1, 0, 0, 0},
      {CommandPanel.SHIELD_INPUT_AND_EXECUTION, 0, 1, 0, 1},
      {CommandPanel.SHIELD_INPUT_ONLY,          0, 1, 0, 0},
      {CommandPanel.CHOICE_INPUT_AND_EXECUTION, 0, 0, 1, 1},
      {CommandPanel.CHOICE_INPUT_ONLY,          0, 0, 1, 0},
      {41,                                      0, 0, 0, 1},
    };
    // Each row gives a mode, then 1 where that part must be visible and 0 where it must be hidden;
    // the last row expects only the button, as EXECUTION_ONLY does.
    for (int[] mode : modes)
    {
      Panel.showActionPart(mode[0]);
      String at = "mode " + mode[0];
      assertEquals(at, mode[1] == 1, Normal.isVisible());
      assertEquals(at, mode[2] == 1, Shield.isVisible());
      assertEquals(at, mode[3] == 1, Choices.isVisible());
      assertEquals(at, mode[4] == 1, Execution.isVisible());
    }
  }
  
  @Test
  public void choiceListKeepsOnePlaceholderAndNoRepeats()
  {
    Panel.addItem("a");
    // Adding to an empty list puts a blank placeholder at index 0 ahead of "a"; null and the
    // repeated "a" are then dropped, so the count is 3: "", "a", "b".
    assertEquals("", Choices.getItemAt(0));
    Panel.addItem(null);
    Panel.addItem("a");
    Panel.addItem("b");
    assertEquals(3, Panel.getItemCount());
    Panel.selectItem("b");
    // Selecting an item that is not in the list keeps the earlier selection "b".
    Panel.selectItem("absent");
    assertEquals("b", Panel.getItem());
    Panel.removeItem("a");
    Panel.removeItem("b");
    // Once both real items are gone the placeholder goes too, so the list is empty and getItem
    // gives null.
    assertEquals(0, Choices.getItemCount());
    assertNull(Panel.getItem());
  }
  
  @Test
  public void emptyOrBlankChoiceKeepsTheButtonOff()
  {
    Panel.showActionPart(CommandPanel.CHOICE_INPUT_AND_EXECUTION);
    // With no items, enabling still leaves the panel, label, list and button off, though both
    // texts are set.
    Panel.setEnabled(true, "pick", "go");
    assertFalse(Panel.isEnabled() || Description.isEnabled() || Choices.isEnabled() || Execution.isEnabled());
    assertEquals("pick", Description.getText());
    assertEquals("go", Execution.getText());
    Panel.addItem("a");
    // setEnabled is called again after each change; while the blank placeholder is selected the
    // button stays off, and choosing "a" turns it on.
    Panel.setEnabled(true);
    assertTrue(Description.isEnabled() && Choices.isEnabled());
    assertFalse(Execution.isEnabled());
    Panel.selectItem("a");
    Panel.setEnabled(true);
    assertTrue(Execution.isEnabled());
  }
}
