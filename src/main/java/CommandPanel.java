/*
 * Builds a fixed-size Swing panel with a description label on the first row and, on the second
 * row, a text field, password field or combo box that all share one position, with an execution
 * button at the right edge. A mode number passed to showActionPart decides which input is visible
 * and whether the button shows; the constructor starts in the button-only mode. While the combo
 * box holds items it keeps a blank first entry, and setEnabled reads the list to keep the button
 * disabled while it is empty or the blank entry is selected. Callers read the inputs through
 * getters and attach listeners to the button and combo box.
 */
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

class CommandPanel extends JPanel {

    /* 構成部品サイズ 横方向 パーツ幅、マージン幅、パネル幅 */
    static private final int PARTS_SIZE_X = 60, MARGIN_X = 10;
    /**
     * Total panel width: a margin on each side of the text width, which is raised to at least
     * MIN_TEXT_WIDTH.
     */
    private int CommandWidth;
    /* 構成部品サイズ 縦方向 パーツ高さ、マージン高さ、パネル高さ */
    static private final int PARTS_SIZE_Y = 20, MARGIN_Y = 5;
    /**
     * Fixed at 60: four margins of 5 plus two rows of 20.
     */
    private int CommandHeight;

    public static final int MIN_TEXT_WIDTH = 130;
    /**
     * Mode numbers: the tens digit picks the input (1 text, 2 password, 3 choice), a units digit
     * of 0 keeps the button and 1 hides it, and 0 shows the button alone.
     */
    public static final int EXECUTION_ONLY = 0;

    public static final int NORMAL_INPUT_AND_EXECUTION = 10;
    public static final int NORMAL_INPUT_ONLY = 11;

    public static final int SHIELD_INPUT_AND_EXECUTION = 20;
    public static final int SHIELD_INPUT_ONLY = 21;

    public static final int CHOICE_INPUT_AND_EXECUTION = 30;
    public static final int CHOICE_INPUT_ONLY = 31;

    private static final String DEFAULT_FONT_NAME = "Default";
    private static final int DEFAULT_FONT_SIZE = 12;

    private JLabel Description = new JLabel();
    /**
     * The three input widgets get identical bounds, so shapeShowActionPart must keep at most one
     * of them visible.
     */
    private JTextField CommandNormalInput = new JTextField();
    private JPasswordField CommandShieldInput = new JPasswordField();
    private JComboBox<String> CommandChoices = new JComboBox<String>();
    private JButton CommandExecution = new JButton();

    public CommandPanel(int textWidth) {
        shapeCommandPanel(textWidth);
    }

    public CommandPanel() {
        shapeCommandPanel(MIN_TEXT_WIDTH);
    }

    private void shapeCommandPanel(int textWidth) {

        setBorder(new BevelBorder(BevelBorder.RAISED));

        // Example: a text width of 100 becomes 20 + 130 = 150, while 200 gives 220.
        if (textWidth < MIN_TEXT_WIDTH) {
            CommandWidth = MARGIN_X * 2 + MIN_TEXT_WIDTH;
        } else {
            CommandWidth = MARGIN_X * 2 + textWidth;
        }
        CommandHeight = MARGIN_Y * 4 + PARTS_SIZE_Y * 2;

        setSize(CommandWidth, CommandHeight);
        // With no layout manager, the positions and sizes set below are final.
        setLayout(null);


        Description.setLocation(MARGIN_X, MARGIN_Y);
        Description.setSize(textWidth, PARTS_SIZE_Y);
        Description.setFont(new Font(DEFAULT_FONT_NAME, Font.PLAIN, DEFAULT_FONT_SIZE));
        add(Description);


        CommandNormalInput.setLocation(MARGIN_X, MARGIN_Y * 2 + PARTS_SIZE_Y);
        // The input spans the row minus three margins and the button width: with a width of 220
        // that is 220 - 90 = 130.
        CommandNormalInput.setSize(CommandWidth - (MARGIN_X * 3 + PARTS_SIZE_X), PARTS_SIZE_Y);
        CommandNormalInput.setFont(new Font(DEFAULT_FONT_NAME, Font.PLAIN, DEFAULT_FONT_SIZE));
        add(CommandNormalInput);

        CommandShieldInput.setLocation(MARGIN_X, MARGIN_Y * 2 + PARTS_SIZE_Y);
        CommandShieldInput.setSize(CommandWidth - (MARGIN_X * 3 + PARTS_SIZE_X), PARTS_SIZE_Y);
        CommandShieldInput.setFont(new Font(DEFAULT_FONT_NAME, Font.PLAIN, DEFAULT_FONT_SIZE));
        add(CommandShieldInput);

        CommandChoices.setLocation(MARGIN_X, MARGIN_Y * 2 + PARTS_SIZE_Y);
        CommandChoices.setSize(CommandWidth - (MARGIN_X * 3 + PARTS_SIZE_X), PARTS_SIZE_Y);
        CommandChoices.setFont(new Font(DEFAULT_FONT_NAME, Font.PLAIN, DEFAULT_FONT_SIZE));
        add(CommandChoices);

        // The button starts at width - 70 (150 for a width of 220) and ends 10 short of the right
        // edge.
        CommandExecution.setLocation(CommandWidth - (MARGIN_X + PARTS_SIZE_X), MARGIN_Y * 2 + PARTS_SIZE_Y);
        CommandExecution.setSize(PARTS_SIZE_X, PARTS_SIZE_Y);
        CommandExecution.setFont(new Font(DEFAULT_FONT_NAME, Font.BOLD, DEFAULT_FONT_SIZE));
        add(CommandExecution);


        // Starting in EXECUTION_ONLY hides every input and leaves only the button.
        showActionPart();

    }


    /**
     * All three overloads go through shapeSetEnabled; the shorter ones pass the current texts, so
     * those stay unchanged.
     */
    public void setEnabled(boolean enable, String text, String buttonText) {
        shapeSetEnabled(enable, text, buttonText);
    }

    public void setEnabled(boolean enable, String text) {
        shapeSetEnabled(enable, text, getExecutionText());
    }

    public void setEnabled(boolean enable) {
        shapeSetEnabled(enable, getDescriptionText(), getExecutionText());
    }

    private void shapeSetEnabled(boolean enable, String text, String buttonText) {

        // A visible but empty choice list forces the panel, label, list and button off, whatever
        // enable says.
        if (CommandChoices.isVisible() && CommandChoices.getItemCount() == 0) {
            super.setEnabled(false);
            Description.setEnabled(false);
            CommandChoices.setEnabled(false);
            CommandExecution.setEnabled(false);
        } else {
            // Only the panel, label, list and button follow the flag; the text and password fields
            // keep their own enabled state.
            super.setEnabled(enable);
            Description.setEnabled(enable);
            CommandChoices.setEnabled(enable);
            // The blank entry added by addItem counts as no choice, so the button stays off while
            // it is selected.
            if (CommandChoices.isVisible() && "".equals(CommandChoices.getSelectedItem())) {
                CommandExecution.setEnabled(false);
            } else {
                CommandExecution.setEnabled(enable);
            }
        }
        setCommandText(text, buttonText);

    }


    public String[] getCommandText() {
        // Element 0 is the description, element 1 the button text.
        return new String[]{Description.getText(), CommandExecution.getText()};
    }

    public void setCommandText(String text, String buttonText) {
        Description.setText(text);
        CommandExecution.setText(buttonText);
    }


    public String getDescriptionText() {
        return Description.getText();
    }

    public void setDescriptionText(String text) {
        Description.setText(text);
    }

    public void setDescriptionFont(String fontName) {
        // Only the face changes; the size stays 12 and the style plain.
        Description.setFont(new Font(fontName, Font.PLAIN, DEFAULT_FONT_SIZE));
    }


    public void showActionPart(int modeNo) {
        shapeShowActionPart(modeNo);
    }

    public void showActionPart() {
        shapeShowActionPart(EXECUTION_ONLY);
    }

    private void shapeShowActionPart(int modeNo) {

        // Hiding all inputs first means switching modes never leaves two overlapping inputs
        // visible.
        CommandNormalInput.setVisible(false);
        CommandShieldInput.setVisible(false);
        CommandChoices.setVisible(false);

        if (modeNo == NORMAL_INPUT_ONLY || modeNo == NORMAL_INPUT_AND_EXECUTION) {
            CommandNormalInput.setVisible(true);
        }

        if (modeNo == SHIELD_INPUT_ONLY || modeNo == SHIELD_INPUT_AND_EXECUTION) {
            CommandShieldInput.setVisible(true);
        }

        if (modeNo == CHOICE_INPUT_ONLY || modeNo == CHOICE_INPUT_AND_EXECUTION) {
            CommandChoices.setVisible(true);
        }

        // Any other number, including an unknown one, leaves the button visible.
        if (modeNo == NORMAL_INPUT_ONLY || modeNo == SHIELD_INPUT_ONLY || modeNo == CHOICE_INPUT_ONLY) {
            CommandExecution.setVisible(false);
        } else {
            CommandExecution.setVisible(true);
        }
    }


    public String getInputText() {
        return CommandNormalInput.getText();
    }

    public char[] getShieldText() {
        return CommandShieldInput.getPassword();
    }


    /**
     * Null is ignored, and an item equal to an existing entry is not added again.
     */
    public void addItem(String item) {
        if (item != null) {
            // The blank entry goes in first; JComboBox selects the first item added to an empty
            // list, so the blank starts selected.
            if (CommandChoices.getItemCount() == 0) {
                CommandChoices.addItem("");
            }
            int i = 0;
            int k = 0;
            // k counts entries that differ from item; only when every entry differs is it
            // appended. Example: with "" and "a", adding "a" gives k = 1 against a count of 2, so
            // nothing is added.
            while (i < CommandChoices.getItemCount()) {
                if (!item.equals(CommandChoices.getItemAt(i))) {
                    k++;
                }
                i++;
            }
            if (k == CommandChoices.getItemCount()) {
                CommandChoices.addItem(item);
            }
        }
    }

    /**
     * An item not in the list leaves the selection unchanged.
     */
    public void selectItem(String item) {
        int i = 0;
        while (i < CommandChoices.getItemCount()) {
            if (item.equals(CommandChoices.getItemAt(i))) {
                CommandChoices.setSelectedItem(item);
                break;
            }
            i++;
        }
    }


    /**
     * Returns null for an empty list, otherwise the selected entry as text, which is "" while the
     * blank entry is selected.
     */
    public String getItem() {
        if (CommandChoices.getItemCount() == 0) {
            return null;
        } else {
            return CommandChoices.getSelectedItem().toString();
        }
    }


    /**
     * This also drops the blank entry; the next addItem puts it back.
     */
    public void removeAllItems() {
        CommandChoices.removeAllItems();
    }


    public void removeItem(String item) {
        int i = 0;
        while (i < CommandChoices.getItemCount()) {
            if (item.equals(CommandChoices.getItemAt(i))) {
                CommandChoices.removeItem(item);
                break;
            }
            i++;
        }
        // When only the blank entry is left, it is removed as well. Example: "", "a" minus "a"
        // leaves "", which is then removed, giving an empty list.
        if (CommandChoices.getItemCount() == 1) {
            CommandChoices.removeItem("");
        }
    }


    /**
     * The count includes the blank entry, so one real item reports 2; no selection reports 0.
     */
    public int getItemCount() {
        if (CommandChoices.getSelectedItem() == null) {
            return 0;
        } else {
            return CommandChoices.getItemCount();
        }
    }


    public void setMaximumRowCount(int rowCount) {
        CommandChoices.setMaximumRowCount(rowCount);
    }


    public void setInputFont(String fontName) {
        // All three inputs get the same font so that switching modes keeps the look consistent.
        CommandNormalInput.setFont(new Font(fontName, Font.PLAIN, DEFAULT_FONT_SIZE));
        CommandShieldInput.setFont(new Font(fontName, Font.PLAIN, DEFAULT_FONT_SIZE));
        CommandChoices.setFont(new Font(fontName, Font.PLAIN, DEFAULT_FONT_SIZE));
    }


    public String getExecutionText() {
        return CommandExecution.getText();
    }

    public void setExecutionText(String text) {
        CommandExecution.setText(text);
    }

    public void setExecutionFont(String fontName) {
        CommandExecution.setFont(new Font(fontName, Font.BOLD, DEFAULT_FONT_SIZE));
    }


    public void addSelect(ActionListener listener) {
        // The listener fires on combo box action events, such as choosing an entry.
        CommandChoices.addActionListener(listener);
    }


    public void addPress(ActionListener listener) {
        CommandExecution.addActionListener(listener);
    }

}
