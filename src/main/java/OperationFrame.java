import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * 操作フレーム
 * (operation frame)
 * コマンド部を表示する複数のコマンドパネルが配列されている
 */
class OperationFrame extends JFrame
{
  /*****************************************************************************
   * フレームサイズ定数(frame size constant)
   * 全フレーム共用
   */
  /**
   * 縦横軸の横サイズ幅
   */
  private static final int SIDE_SIZE_X = 6;
  /**
   * フレーム幅
   * (frame width)
   */
  private int FrameWidth;  
  /**
   * 縦横軸の垂直サイズ幅
   */
  private static final int SIDE_SIZE_Y = 27;
  /**
   * フレーム高さ
   * (frame height)
   */
  private int FrameHeight;
  
  /**
   * コマンドの最小の幅
   */
  private static final int MIN_COMMAND_WIDTH = 119;
  
  /**
   * コマンドの最小の数量
   */
  private static final int MIN_COMMAND_QTY = 1;
  
  /**
   * コマンドの数量
   */
  private int CommandQty; 
  
  
  /*****************************************************************************
   * 操作部配置 定数(Operation Part Location constant)
   * NORMAL: 通常配置
   * SHIELD: 遮蔽配置
   * CHOICE: 選択配置
   */
  /**
   * 操作部なし
   */
  public static final int EXECUTION_ONLY = 0;
  /**
   * 通常 + 実行
   */
  public static final int NORMAL_INPUT_AND_EXECUTION = 10;
  /**
   * 実行なし
   * 通常のみ
   */
  public static final int NORMAL_INPUT_ONLY = 11;
  /**
   * 遮蔽 + 実行
   */
  public static final int SHIELD_INPUT_AND_EXECUTION = 20;
  /**
   * 遮蔽のみ
   */
  public static final int SHIELD_INPUT_ONLY = 21;
  /**
   * 選択 + 実行
   */
  public static final int CHOICE_INPUT_AND_EXECUTION = 30;
  /**
   * 選択のみ
   */
  public static final int CHOICE_INPUT_ONLY = 31;
  
  
  /*****************************************************************************
   * 操作フレーム関連(Operation Frame)
   */
  /**
   * コマンドパネルの配列 
   */
  private CommandPanel[] Command;
  
  
  /*****************************************************************************
   * コンストラクタ (constructor)
   */

  
  public OperationFrame
  (
    String iconName,      //アイコン名
    String title,         //題名
    int    operationTextWidth, //操作部の文字列幅
    int    commandQty     //コマンドの数量
  )
  {
    // The icon must be reachable through the class loader under iconName.
    ClassLoader classLoader = this.getClass().getClassLoader();
    setIconImage(new ImageIcon(classLoader.getResource(iconName)).getImage());
    setTitle(title);
    shapeOperationFrame(operationTextWidth, commandQty);
  }
  
  
  public OperationFrame
  (
    String iconName,      //アイコン名
    String title          //題名
  )
  {
    ClassLoader classLoader = this.getClass().getClassLoader();
    setIconImage(new ImageIcon(classLoader.getResource(iconName)).getImage());
    setTitle(title);
    // Without explicit sizes, the frame uses a text width of 130 and a single command.
    shapeOperationFrame(CommandPanel.MIN_TEXT_WIDTH, MIN_COMMAND_QTY);
  }
  

  public OperationFrame
  (
    String title,          //題名
    int    operationTextWidth, //操作部の文字列幅
    int    commandQty     //コマンドの数量
  )
  {
    setTitle(title);
    shapeOperationFrame(operationTextWidth, commandQty);
  }
  
  
  public OperationFrame
  (
    String title          //題名
  )
  {
    setTitle(title);
    shapeOperationFrame(CommandPanel.MIN_TEXT_WIDTH, MIN_COMMAND_QTY);
  }
  
  
  public OperationFrame
  (
    int    operationTextWidth, //操作部の文字列幅
    int    commandQty     //コマンドの数量
  )
  {
    shapeOperationFrame(operationTextWidth, commandQty);
  }
  
  
  public OperationFrame
  (
  )
  {
    shapeOperationFrame(CommandPanel.MIN_TEXT_WIDTH, MIN_COMMAND_QTY);
  }
  
  
  /*****************************************************************************
   * 操作フレームの整形
   * (shape operation frame)
   */
  private void shapeOperationFrame
  (
    int    operationTextWidth, //操作部の文字列幅
    int    commandQty     //コマンドの数量
  )
  {
    // Zero or negative counts become 1, so Command[0] always exists for the size calculations
    // below.
    if (commandQty < MIN_COMMAND_QTY)
    {
      commandQty = MIN_COMMAND_QTY;
    }
    CommandQty = commandQty;
    Command = new CommandPanel[CommandQty];
    for (int count = 0; count < CommandQty ; count++)
    {
      // Every panel gets the same text width, so the size of Command[0] stands for all of them.
      Command[count] = new CommandPanel(operationTextWidth);
      this.add(Command[count]);
    }
    // One column of CommandQty rows, so every panel gets the same height.
    setLayout(new GridLayout(CommandQty, 1));
    // A panel narrower than 119 is widened to the minimum: a 100-wide panel gives a frame width of
    // 119 + 6 = 125, and a 300-wide panel gives 306.
    if (Command[0].getWidth() < MIN_COMMAND_WIDTH)
    {
      FrameWidth = MIN_COMMAND_WIDTH + SIDE_SIZE_X;
    }
    else
    {
      FrameWidth = Command[0].getWidth() + SIDE_SIZE_X;
    }
    // The height is the panel height times the count, plus the border: three panels 50 high give
    // 50 * 3 + 27 = 177.
    FrameHeight = Command[0].getHeight() * CommandQty + SIDE_SIZE_Y;
    setSize(FrameWidth, FrameHeight);
    // The size is fixed because it was computed from the panels and is used for centring.
    setResizable(false);
    // The frame stays hidden until the caller shows it.
    setVisible(false);
  }
  
  /*****************************************************************************
   * コマンドパネルのbutton(selector/press)の操作を可能にする
   * (set enable that the command panels'buttons can operate)
   */
  public void setEnabled
  (
    int     pos,          //コマンドの位置
    boolean isEnabled,    //trueなら操作可能にし、falseならその反対
    String  description,  //説明テキスト
    String  execution     //実行テキスト
  )
  {
    // These overloads take a position, so they are separate from JFrame.setEnabled(boolean) and do
    // not change the frame's own enabled state.
    shapeSetEnabled(pos, isEnabled, description, execution);
  }
  
  /*****************************************************************************
   * コマンドパネルのbutton(selector/press)の操作を可能にする
   * (set enable that the command panels'buttons can operate)
   * 可変部「実行テキスト無し」仕様
   */
  public void setEnabled
  (
    int     pos,          //コマンドの位置
    boolean isEnabled,    //trueなら操作可能にし、falseならその反対
    String  description   //説明テキスト
  )
  {
    // The current execution text of the command is kept.
    shapeSetEnabled(pos, isEnabled, description, getExecutionText(pos));
  }
  
  /*****************************************************************************
   * コマンドパネルのbutton(selector/press)の操作を可能にする
   * (set enable that the command panels'buttons can operate)
   * 可変部「（説明・実行テキスト無し）」仕様
   */
  public void setEnabled
  (
    int     pos,          //コマンドの位置
    boolean isEnabled     //trueなら操作可能にし、falseならその反対
  )
  {
    // Both current texts are kept, and only the enabled state changes.
    shapeSetEnabled(pos, isEnabled, getDescriptionText(pos), getExecutionText(pos));
  }
  
  /*****************************************************************************
   * コマンドパネルのbutton(selector/press)の操作を可能にする
   * (shape set enable that the command panels'buttons can operate)
   */
  private void shapeSetEnabled
  (
    int     pos,          //コマンドの位置
    boolean isEnabled,    //trueなら操作可能にし、falseならその反対
    String  description,  //説明テキスト
    String  execution     //実行テキスト
  )
  {
    // An out-of-range position is ignored without any error. The other per-command methods follow
    // the same rule.
    if (0 <= pos && pos < CommandQty)
    {
      Command[pos].setEnabled(isEnabled, description, execution);
    }
  }
  
  /*****************************************************************************
   * コマンドパネルの全ての表示テキストの取得
   * (get all the text displayed on the command panel)
   * 戻り値説明：テキスト配列
   */
  public String[] getCommandText
  (
    int     pos           //コマンドの位置
  )
  {
    // An invalid position returns two empty strings, never null.
    String[] text = {"", ""};
    if (0 <= pos && pos < CommandQty)
    {
      text = Command[pos].getCommandText();
    }
    return text;
  }
  
  /*****************************************************************************
   * コマンドパネルの全ての表示テキストの設定
   * (set all the displayed text on the command panel)
   */
  public void setCommandText
  (
    int     pos,          //コマンドの位置
    String  description,  //説明テキスト
    String  execution     //実行テキスト
  )
  {
    if (0 <= pos && pos < CommandQty)
    {
      Command[pos].setCommandText(description, execution);
    }
  }
  
  /*****************************************************************************
   * コマンドパネルの表示テキストの取得
   * (get the text displayed on the command panel)
   * 戻り値説明：テキスト
   */
  public String getDescriptionText
  (
    int     pos           //コマンドの位置
  )
  {
    String text = "";
    if (0 <= pos && pos < CommandQty)
    {
      // An invalid position returns an empty string.
      text = Command[pos].getDescriptionText();
    }
    return text;
  }
  
  /*****************************************************************************
   * コマンドパネルの表示テキストの設定
   * (set the text displayed on the command panel)
   */
  public void setDescriptionText
  (
    int     pos,          //コマンドの位置
    String  text          //テキスト
  )
  {
    if (0 <= pos && pos < CommandQty)
    {
      Command[pos].setDescriptionText(text);
    }
  }
  
  /*****************************************************************************
   * コマンドパネルの表示テキストのフォント設定
   * (コマンドパネルの正式フォント名か種類名を指定する)
   * (set the font of the text displayed on the command panel)
   * (in the command panel, you should specify font name or font type's name)
   * フォント名：SansSerif, Serif, Monospaced, Dialog, DialogInput, MS ゴシックなど
   * タイプ名：PLAIN, BOLD, ITALIC
   */
  public void setDescriptionFont
  (
    int     pos,          //コマンドの位置
    String  name          //フォント名 or フォント種類名
  )
  {
    if (0 <= pos && pos < CommandQty)
    {
      Command[pos].setDescriptionFont(name);
    }
  }
  
  
  /*****************************************************************************
   * 操作部の配置を設定してコマンドパネルに表示
   * (アクションパネルの位置配置を指定して、コマンドパネルの表示)
   * (shape show the command panel's action part
       depending on the location of the ActionPart's component)
   * 相補上の注意：配置の種類は操作部配置 定数を設定すること。
   */
  public void showActionPart
  (
    int     pos,          //コマンドの位置
    int     location      //操作部の配置
  )
  {
    shapeShowActionPart(pos, location);
  }
  
  /*****************************************************************************
   * 操作部の配置を設定してコマンドパネルに表示
   * (アクションパネルの位置配置を指定して、コマンドパネルの表示)
   * (show the command panel's action part
       depending on the location of the ActionPart's component)
   */
  public void showActionPart
  (
    int     pos           //コマンドの位置
  )
  {
    shapeShowActionPart(pos, EXECUTION_ONLY);
  }
  
  /*****************************************************************************
   * 操作部の配置を設定してコマンドパネルに表示
   * (shape show the command panel's action part
       depending on the location of the ActionPart's component)
   */
  private void shapeShowActionPart
  (
    int     pos,          //コマンドの位置
    int     location      //操作部の配置
  )
  {
    if (0 <= pos && pos < CommandQty)
    {
      Command[pos].showActionPart(location);
    }
  }
  
  /*****************************************************************************
   * コマンドパネルの文字列入力ボックス内を取得（エコー）
   * (coomand bar's text field string)
   * (get the echo type text field's string)
   * 戻り値説明：入力ボックスあり→文字列入力ボックス内、なし→空文字列
   */
  public String getInputText
  (
    int     pos           //コマンドの位置
  )
  {
    // The empty string also comes back for an invalid position, so callers cannot tell that case
    // apart from empty input.
    String text = "";
    if (0 <= pos && pos < CommandQty)
    {
      text = Command[pos].getInputText();
    }
    return text;
  }
  
  /*****************************************************************************
   * コマンドパネルの文字列入力ボックス内を取得
   * (getting the coomand bar's text field string)
   * (get the shield type text field's string)
   * 戻り値説明：入力ボックスあり→文字列入力ボックス内、なし→空文字列の文字配列
   */
  public char[] getShieldText
  (
    int     pos           //コマンドの位置
  )
  {
    // An invalid position gives an empty char array.
    char[] text = "".toCharArray();
    if (0 <= pos && pos < CommandQty)
    {
      text = Command[pos].getShieldText();
    }
    return text;
  }
  
  /*****************************************************************************
   * コマンドパネルの選択入力ボックスに項目を追加
   * (add an item to the command panel's choice combo box)
   */
  public void addItem
  (
    int     pos,          //コマンドの位置
    String  item          //追加する項目
  )
  {
    if (0 <= pos && pos < CommandQty)
    {
      Command[pos].addItem(item);
    }
  }
  
  /*****************************************************************************
   * コマンドパネルの選択入力ボックスに指定した項目を強制的に選択されている状態にする
   * (then choice combo box is forciblly in a selected state with specified item)
   */
  public void selectItem
  (
    int     pos,          //コマンドの位置
    String  item          //選択する項目
  )
  {
    if (0 <= pos && pos < CommandQty)
    {
      Command[pos].selectItem(item);
    }
  }
  
  /*****************************************************************************
   * コマンドパネルの選択入力ボックスが選択した項目を取得する
   * (the command panel's choice combo box get the selected item)
   * 戻り値説明：選択されている項目のテキスト
   */
  public String getItem
  (
    int     pos           //コマンドの位置
  )
  {
    String text = "";
    if (0 <= pos && pos < CommandQty)
    {
      text = Command[pos].getItem();
    }
    return text;
  }
  
  /*****************************************************************************
   * コマンドパネルの選択入力ボックスに項目をクリア
   * (clear items in the command panel's choice combo box)
   */
  public void removeAllItems
  (
    int     pos           //コマンドの位置
  )
  {
    if (0 <= pos && pos < CommandQty)
    {
      Command[pos].removeAllItems();
    }
  }
  
  /*****************************************************************************
   * コマンドパネルの選択入力ボックスに指定した項目を削除
   * (remove a specified item in the command panel's choice combo box)
   */
  public void removeItem
  (
    int     pos,          //コマンドの位置
    String  item          //削除する項目
  )
  {
    shapeRemoveItem(pos, item);
  }
  
  /*****************************************************************************
   * コマンドパネルの選択入力ボックスで選択した項目を抹消
   * (remove a selected item in the command panel's choice combo box)
   */
  public void removeItem
  (
    int     pos           //コマンドの位置
  )
  {
    // Removes whatever item is currently selected.
    shapeRemoveItem(pos, getItem(pos));
  }
  
  /*****************************************************************************
   * コマンドパネルの選択入力ボックスで選択した項目を抹消
   * (remove a selected item in the command panel's choice combo box)
   */
  private void shapeRemoveItem
  (
    int     pos,          //コマンドの位置
    String  item          //削除する項目
  )
  {
    if (0 <= pos && pos < CommandQty)
    {
      Command[pos].removeItem(item);
    }
  }
  
  /*****************************************************************************
   * コマンドパネルの選択入力ボックスの中で、全部の項目の数量を取得する
   * (the command panel's choice combo box get the quantity of all items)
   * 戻り値説明：選択入力ボックスの項目の全部の数量
   */
  public int getItemCount
  (
    int     pos           //コマンドの位置
  )
  {
    // An invalid position counts as zero items.
    int quantity = 0;
    if (0 <= pos && pos < CommandQty)
    {
      quantity = Command[pos].getItemCount();
    }
    return quantity;
  }
  
  /*****************************************************************************
   * コマンドパネルの選択入力ボックスの中で、最大の表示行数を設定する
   * (set the command panel's choice combo box's maximum row count)
   * (display rows if items are too many in the window of the command panel's choice combo box)
   * (set maximum scroll rows in the command panel's choice combo box)
   */
  public void setMaximumRowCount
  (
    int     pos,          //コマンドの位置
    int     maximumRowCount  //最大の表示行数
  )
  {
    if (0 <= pos && pos < CommandQty)
    {
      Command[pos].setMaximumRowCount(maximumRowCount);
    }
  }
  
  
  /*****************************************************************************
   * コマンドパネルの文字列入力ボックスの文字パネルフォント設定
   * (set the font of the text displayed on the command panel)
   * フォント名：SansSerif, Serif, Monospaced, Dialog, DialogInput, MS ゴシックなど
   * タイプ名：PLAIN, BOLD, ITALIC
   */
  public void setInputFont
  (
    int     pos,          //コマンドの位置
    String  name          //フォント名 or フォント種類名
  )
  {
    if (0 <= pos && pos < CommandQty)
    {
      Command[pos].setInputFont(name);
    }
  }
  
  
  /*****************************************************************************
   * コマンドパネルの実行パネルの実行テキスト取得
   * (get the text displayed on the command panel)
   * 戻り値説明：テキスト
   */
  public String getExecutionText
  (
    int     pos           //コマンドの位置
  )
  {
    String text = "";
    if (0 <= pos && pos < CommandQty)
    {
      text = Command[pos].getExecutionText();
    }
    return text;
  }
  
  
  /*****************************************************************************
   * コマンドパネルの実行パネルの実行テキスト設定
   * (set the text displayed on the command panel)
   */
  public void setExecutionText
  (
    int     pos,          //コマンドの位置
    String  text          //テキスト
  )
  {
    if (0 <= pos && pos < CommandQty)
    {
      Command[pos].setExecutionText(text);
    }
  }
  
  /*****************************************************************************
   * コマンドパネルの実行テキストのフォント設定
   * (コマンドパネルの正式フォント名か種類名を指定する)
   * (set the font of the text displayed on the command panel)
   * (in the command panel, you should specify font name or font type's name)
   * フォント名：SansSerif, Serif, Monospaced, Dialog, DialogInput, MS ゴシックなど
   * タイプ名：PLAIN, BOLD, ITALIC
   */
  public void setExecutionFont
  (
    int     pos,          //コマンドの位置
    String  name          //フォント名 or フォント種類名
  )
  {
    if (0 <= pos && pos < CommandQty)
    {
      Command[pos].setExecutionFont(name);
    }
  }
  
  
  /*****************************************************************************
   * コマンドパネルの選択入力ボックスにイベント追加
   * (add an event to the command panel's choice bar)
   */
  public void addSelect
  (
    int     pos,          //コマンドの位置
    ActionListener listener       //イベント
  )
  {
    if (0 <= pos && pos < CommandQty)
    {
      Command[pos].addSelect(listener);
    }
  }
  
  
  
  /*****************************************************************************
   * コマンドパネルの実行パネルにイベント追加
   * (add an event to the command panel's action bar)
   */
  public void addPress
  (
    int     pos,          //コマンドの位置
    ActionListener listener       //イベント
  )
  {
    // A listener for an invalid position is dropped and never called.
    if (0 <= pos && pos < CommandQty)
    {
      Command[pos].addPress(listener);
    }
  }
  
}
