/*
 * Checks OperationFrame's size rules, that each position reaches its own CommandPanel row, and
 * that a position with no row changes nothing and reads back empty values.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.swing.JPasswordField;

import org.junit.Test;

/**
 * 操作フレームの規則のテスト
 * (tests of the operation frame's rules)
 */
public class OperationFrameTest
{
  @Test
  public void sizeFollowsRowsAndCountBelowOneIsOneRow()
  {
    OperationFrame three = new OperationFrame("three", 50, 3);
    // One row gives a height of 87 and each further row adds 60, so three rows give 87 + 2 * 60 =
    // 207.
    assertEquals(156, three.getWidth());
    assertEquals(207, three.getHeight());
    // A row count of 0 is raised to one row: one component and the same 87 height.
    OperationFrame none = new OperationFrame("none", 50, 0);
    assertEquals(1, none.getContentPane().getComponentCount());
    assertEquals(60 + 27, none.getHeight());
  }
  
  @Test
  public void rowsAnswerAtTheirOwnPosition()
  {
    OperationFrame frame = new OperationFrame(200, 2);
    frame.showActionPart(1, OperationFrame.SHIELD_INPUT_ONLY);
    // The password is typed straight into row 1's field, so getShieldText(1) must read that row
    // and not row 0.
    JPasswordField shield = Parts.one((CommandPanel) frame.getContentPane().getComponent(1), JPasswordField.class);
    shield.setText("pass");
    assertArrayEquals("pass".toCharArray(), frame.getShieldText(1));
    frame.showActionPart(0, OperationFrame.CHOICE_INPUT_AND_EXECUTION);
    frame.addItem(0, "a");
    frame.selectItem(0, "a");
    assertEquals("a", frame.getItem(0));
    // After the only real item is removed, row 0's list count is 0.
    frame.removeItem(0);
    assertEquals(0, frame.getItemCount(0));
  }
  
  @Test
  public void positionOutOfRangeChangesNothing()
  {
    OperationFrame frame = new OperationFrame(200, 1);
    frame.showActionPart(0, OperationFrame.NORMAL_INPUT_AND_EXECUTION);
    frame.setEnabled(0, true, "text", "run");
    // The frame has only row 0, so every call at 1 or -1 must be ignored.
    frame.setCommandText(1, "other", "other");
    frame.setDescriptionText(-1, "other");
    frame.setExecutionText(1, "other");
    frame.setEnabled(1, false, "other", "other");
    frame.showActionPart(1, OperationFrame.CHOICE_INPUT_ONLY);
    frame.addItem(1, "a");
    // Row 0 keeps its texts; for a missing row the getters give empty strings, an empty array or
    // 0, and getItem gives "" where CommandPanel.getItem gives null.
    assertArrayEquals(new String[] {"text", "run"}, frame.getCommandText(0));
    assertArrayEquals(new String[] {"", ""}, frame.getCommandText(1));
    assertEquals("", frame.getInputText(1));
    assertEquals("", frame.getDescriptionText(-1));
    assertEquals("", frame.getItem(1));
    assertArrayEquals(new char[0], frame.getShieldText(1));
    assertEquals(0, frame.getItemCount(1));
  }
}
