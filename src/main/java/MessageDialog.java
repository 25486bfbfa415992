/*
 * Builds a fixed-size, non-resizable dialog showing one or more text lines above either a single
 * OK button or a Yes/No pair, with every size derived from the text width, line count and button
 * count given to the constructor. Each constructor funnels into shapeMessageDialog, which computes
 * the panel and dialog dimensions, places the components on a null-layout panel and leaves the
 * dialog hidden. Callers then fill the lines with setMessage, label the buttons with setPressText,
 * attach listeners with addPress and open the dialog with showDialog at given coordinates or at
 * one of nine screen positions.
 */
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

class MessageDialog extends JDialog {


    /* 構成部品サイズ 横方向 パーツ幅、マージン幅、パネル幅、辺幅、ダイアログ幅 */
    static private final int PARTS_SIZE_X = 80, MARGIN_X = 10;
    private int PanelWidth;
    static private final int SIDE_SIZE_X = 6;
    /**
     * Dialog size is the panel size plus the fixed SIDE_SIZE allowances.
     */
    private int DialogWidth;
    /* 構成部品サイズ 縦方向 パーツ高さ、マージン高さ、パネル高さ、辺高さ、ダイアログ高さ */
    static private final int PARTS_SIZE_Y = 20, MARGIN_Y = 5;
    private int PanelHeight;
    static private final int SIDE_SIZE_Y = 27;
    private int DialogHeight;


    private static final int MIN_TEXT_WIDTH_1 = 80;
    /**
     * With two buttons the text width is raised to this value so the Yes/No pair fits side by
     * side.
     */
    private static final int MIN_TEXT_WIDTH_2 = 180;

    /**
     * Tens digit picks the column (1 left, 2 centre, 3 right) and units digit the row (1 top, 2
     * middle, 3 bottom).
     */
    public static final int LOCATION_LT = 11, LOCATION_LM = 12, LOCATION_LB = 13;
    public static final int LOCATION_CT = 21, LOCATION_CM = 22, LOCATION_CB = 23;
    public static final int LOCATION_RT = 31, LOCATION_RM = 32, LOCATION_RB = 33;

    private static final int DEFAULT_BUTTON_QTY = 1;
    private static final int MIN_LINE_QTY = 1;

    /**
     * At least 1; it sets the number of labels and the panel height.
     */
    private int LineQty;

    private static final String DEFAULT_FONT_NAME = "Default";
    private static final int DEFAULT_FONT_SIZE = 12;


    private JPanel Grounding = new JPanel();
    private JLabel[] MessageLabel;
    private JButton OkReply = new JButton();
    private JButton YesReply = new JButton();
    private JButton NoReply = new JButton();


    public MessageDialog(int textWidth, boolean centering, int lineQty, int buttonQty) {
        shapeMessageDialog(textWidth, centering, lineQty, buttonQty);
    }

    public MessageDialog(int textWidth, boolean centering, int lineQty) {
        shapeMessageDialog(textWidth, centering, lineQty, DEFAULT_BUTTON_QTY);
    }

    public MessageDialog(int textWidth, boolean centering) {
        shapeMessageDialog(textWidth, centering, MIN_LINE_QTY, DEFAULT_BUTTON_QTY);
    }

    public MessageDialog(int textWidth, int lineQty, int buttonQty) {
        shapeMessageDialog(textWidth, false, lineQty, buttonQty);
    }

    public MessageDialog(int textWidth, int lineQty) {
        shapeMessageDialog(textWidth, false, lineQty, DEFAULT_BUTTON_QTY);
    }

    public MessageDialog(int textWidth) {
        shapeMessageDialog(textWidth, false, MIN_LINE_QTY, DEFAULT_BUTTON_QTY);
    }

    public MessageDialog() {
        shapeMessageDialog(MIN_TEXT_WIDTH_1, false, MIN_LINE_QTY, DEFAULT_BUTTON_QTY);
    }


    private void shapeMessageDialog(int textWidth, boolean centering, int lineQty, int buttonQty) {

        if (textWidth < MIN_TEXT_WIDTH_1) {
            PanelWidth = MARGIN_X * 2 + MIN_TEXT_WIDTH_1;
        } else {
            PanelWidth = MARGIN_X * 2 + textWidth;
        }
        // Example: a text width of 100 with two buttons gives 20 + 180 = 200 rather than 120.
        if (textWidth < MIN_TEXT_WIDTH_2 && 2 <= buttonQty) {
            PanelWidth = MARGIN_X * 2 + MIN_TEXT_WIDTH_2;
        }

        if (lineQty < MIN_LINE_QTY) {
            LineQty = MIN_LINE_QTY;
        } else {
            LineQty = lineQty;
        }

        // Example: two lines give 20 + 20 * 3 = 80.
        PanelHeight = MARGIN_Y * 4 + PARTS_SIZE_Y * (1 + LineQty);

        Grounding.setSize(PanelWidth, PanelHeight);
        add(Grounding);
        Grounding.setLayout(null);


        MessageLabel = new JLabel[LineQty];
        for (int i = 0; i < LineQty; i++) {
            MessageLabel[i] = new JLabel();
            // Lines are centred in the panel by the given text width: with a panel of 200 and text
            // of 100, x is 50.
            MessageLabel[i].setLocation((PanelWidth - textWidth) / 2, MARGIN_Y + PARTS_SIZE_Y * i);
            MessageLabel[i].setSize(textWidth, PARTS_SIZE_Y);
            MessageLabel[i].setFont(new Font(DEFAULT_FONT_NAME, Font.PLAIN, DEFAULT_FONT_SIZE));
            if (centering) {
                MessageLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
            }
            Grounding.add(MessageLabel[i]);
        }


        // The buttons sit one margin below the last line: y is 50 for two lines.
        OkReply.setLocation((PanelWidth - PARTS_SIZE_X) / 2, MARGIN_Y + PARTS_SIZE_Y * LineQty + MARGIN_Y);
        OkReply.setSize(PARTS_SIZE_X, PARTS_SIZE_Y);
        OkReply.setFont(new Font(DEFAULT_FONT_NAME, Font.BOLD, DEFAULT_FONT_SIZE));
        // Only OK or only the Yes/No pair is added; a count of 0 or below still shows OK.
        if (buttonQty <= 1) {
            Grounding.add(OkReply);
        }

        // Yes ends 10 left of centre and No starts 10 right of it: with a panel of 200 they span
        // 10..90 and 110..190.
        YesReply.setLocation(PanelWidth / 2 - (MARGIN_X + PARTS_SIZE_X), MARGIN_Y + PARTS_SIZE_Y * LineQty + MARGIN_Y);
        YesReply.setSize(PARTS_SIZE_X, PARTS_SIZE_Y);
        YesReply.setFont(new Font(DEFAULT_FONT_NAME, Font.BOLD, DEFAULT_FONT_SIZE));
        if (2 <= buttonQty) {
            Grounding.add(YesReply);
        }

        NoReply.setLocation(PanelWidth / 2 + MARGIN_X, MARGIN_Y + PARTS_SIZE_Y * LineQty + MARGIN_Y);
        NoReply.setSize(PARTS_SIZE_X, PARTS_SIZE_Y);
        NoReply.setFont(new Font(DEFAULT_FONT_NAME, Font.BOLD, DEFAULT_FONT_SIZE));
        if (2 <= buttonQty) {
            Grounding.add(NoReply);
        }

        DialogWidth = PanelWidth + SIDE_SIZE_X;
        DialogHeight = PanelHeight + SIDE_SIZE_Y;
        setSize(DialogWidth, DialogHeight);
        setResizable(false);
        // The dialog stays hidden until a showDialog call.
        setVisible(false);

    }


    public void setMessage(int lineNo, String message) {
        // Line numbers outside 0..LineQty-1 are ignored.
        if (0 <= lineNo && lineNo < LineQty) {
            MessageLabel[lineNo].setText(message);
        }
    }


    public void setPressText(String okText) {
        OkReply.setText(okText);
    }

    /**
     * Only the Yes/No pair is relabelled; OK keeps its text.
     */
    public void setPressText(String yesText, String noText) {
        YesReply.setText(yesText);
        NoReply.setText(noText);
    }


    /**
     * Passing false moves the dialog but leaves it hidden.
     */
    public void showDialog(boolean isVisible, int x, int y) {
        setLocation(x, y);
        setVisible(isVisible);
    }

    public void showDialog(int x, int y) {
        setLocation(x, y);
        setVisible(true);
    }

    public void showDialog(boolean isVisible, int location) {
        shapeShowDialog(isVisible, location);
    }

    public void showDialog(int location) {
        shapeShowDialog(true, location);
    }

    public void showDialog(boolean isVisible) {
        shapeShowDialog(isVisible, LOCATION_CM);
    }

    public void showDialog() {
        shapeShowDialog(true, LOCATION_CM);
    }

    private void shapeShowDialog(boolean isVisible, int location) {

        // Positions are measured against the maximum window bounds, which can be smaller than the
        // full screen.
        int windowWidth = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().width;
        int windowHeight = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().height;

        int posX, posY;
        if (location == LOCATION_LT || location == LOCATION_LM || location == LOCATION_LB) {
            posX = MARGIN_X;
        } else if (location == LOCATION_CT || location == LOCATION_CM || location == LOCATION_CB) {
            // Example: a default 106 x 87 dialog on a 1920 x 1040 area lands at x 907 and y 476 in
            // the middle position.
            posX = (windowWidth - DialogWidth) / 2;
        } else if (location == LOCATION_RT || location == LOCATION_RM || location == LOCATION_RB) {
            posX = windowWidth - (MARGIN_X + DialogWidth);
        } else {
            // A value that is none of the nine codes is used directly as both x and y, so 100
            // places the dialog at (100, 100).
            posX = location;
        }
        if (location == LOCATION_LT || location == LOCATION_CT || location == LOCATION_RT) {
            posY = MARGIN_Y * 2;
        } else if (location == LOCATION_LM || location == LOCATION_CM || location == LOCATION_RM) {
            posY = (windowHeight - DialogHeight) / 2;
        } else if (location == LOCATION_LB || location == LOCATION_CB || location == LOCATION_RB) {
            posY = windowHeight - (MARGIN_Y * 2 + DialogHeight);
        } else {
            posY = location;
        }

        setLocation(posX, posY);
        setVisible(isVisible);

    }


    public void addPress(ActionListener listener) {
        // Listeners are added rather than replaced, so repeated calls stack up.
        OkReply.addActionListener(listener);
    }

    public void addPress(ActionListener yesListener, ActionListener noListener) {
        YesReply.addActionListener(yesListener);
        NoReply.addActionListener(noListener);
    }

}
