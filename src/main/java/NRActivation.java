/*
 * Runs a license-activation window: one text-input command plus five message dialogs, all built as
 * static fields and configured at the start of main. The window is centred only if the screen
 * leaves a margin around it; otherwise only the screen-size dialog is shown. Pressing the command
 * button first checks whether the user file exists. If it does not, the input is split into a
 * prefix, a delimiter and three numbers, and each number is checked through MethodsOfNumber. A
 * full match rebuilds the key, writes it to the user file and picks a dialog. The success and
 * already-activated dialogs launch the main jar and exit; the other dialogs only hide.
 */
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;

/**
 * ナンバールートアクチベーション
 * (number route activation)
 * NumberRoute Activation
 */
public class NRActivation
{
  /**
   * 画面サイズ（スクリーンの水平サイズ）
   */
  private static int ScreenWidth  = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().width;
  
  /**
   * 画面サイズ（スクリーンの垂直サイズ）
   */
  private static int ScreenHeight = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().height;
  
  /**
   * 左右上下隅のマージン
   */
  private static final int MARGIN = 10;
  
  /**
   * 操作部の文字列幅
   */
  private static final int OPERATION_TEXT_WIDTH = 200;
  
  /**
   * メッセージ文字列幅
   */
  private static final int MESSAGE_TEXT_WIDTH = 360;
  
  /**
   * コマンドの数量
   */
  private static final int COMMAND_QTY = 1;
  
  /**
   * 表示レベル(display level)
   * [value]
   *   - 0(表示不可能)
   *   - 1(表示可能)
   */
  private static int DisplayLevel;
  
  /**
   * アイコン名
   */
  private static final String ICON_NAME = "NRIcon.png";
  
  /**
   * 主題
   */
  private static final String MAIN_TITLE = "ライセンス認証";
  
  /**
   * コマンド０の説明
   */
  private static final String COMMAND0_DESCRIPTION = "ライセンスキーを入力して下さい。";
  
  /**
   * コマンド０の最下部文章
   */
  private static final String COMMAND0_BOTTOM_TEXT = "入力";
  
  /**
   * システムサイズメッセージの1行目
   */
  private static final String SYSTEM_SIZE_MESSAGE_LINE1 = "画面サイズが足りない為、ウィンドウを表示する事が出来ません。";
  
  /**
   * システムサイズメッセージの2行目
   */
  private static final String SYSTEM_SIZE_MESSAGE_LINE2 = "プログラムを停止します。";
  
  /**
   * 既にメッセージ
   */
  private static final String ALREADY_MESSAGE = "既に認証済みです。(ユーザファイルが存在します)";
  
  /**
   * ファイル作成メッセージ
   */
  private static final String CREATE_FILE_MESSAGE = "認証に成功した為、ユーザファイル(User.lcs)を作成しました。";
  
  /**
   * ファイル作成不可メッセージ
   */
  private static final String CANNOT_CREATE_FILE_MESSAGE = "認証に成功しましたが、ユーザファイルを作成出来ません。";
  
  /**
   * 判定不成功メッセージの1行目
   */
  private static final String UNSUCCESS_MESSAGE_LINE1 = "認証に失敗しました。";
  
  /**
   * 判定不成功メッセージの2行目
   */
  private static final String UNSUCCESS_MESSAGE_LINE2 = "入力したライセンスキーを確認して下さい。";
  
  /**
   * メッセージの最下部文章
   */
  private static final String MESSAGE_BOTTOM_TEXT = "了解";
  
  
  /**
   * メインウィンドウ
   */
  private static final OperationFrame MainFrame = new OperationFrame(ICON_NAME, MAIN_TITLE, OPERATION_TEXT_WIDTH, COMMAND_QTY);
  
  /**
   * システムサイズメッセージ
   * (system size message)
   */
  private static final MessageDialog SystemSizeMessage = new MessageDialog(MESSAGE_TEXT_WIDTH, 2, 1);
  
  /**
   * 既にメッセージ
   * (already message)
   */
  private static final MessageDialog AlreadyMessage = new MessageDialog(MESSAGE_TEXT_WIDTH, 1, 1);
  
  /**
   * ファイル作成メッセージ
   * (create file message)
   */
  private static final MessageDialog CreateFileMessage = new MessageDialog(MESSAGE_TEXT_WIDTH, 1, 1);
  
  /**
   * ファイル作成不可メッセージ
   * (can not create file message)
   */
  private static final MessageDialog CannotCreateFileMessage = new MessageDialog(MESSAGE_TEXT_WIDTH, 1, 1);
  
  /**
   * 判定不成功メッセージ
   * (unsuccess message)
   */
  private static final MessageDialog UnsuccessMessage = new MessageDialog(MESSAGE_TEXT_WIDTH, 2, 1);
  
  /**
   * ユーザーファイル名
   */
  private static final String USER_FILE = "User";
  
  /**
   * 拡張子
   * [value]
   *   - ".lcs"
   */
  private static final String LICENSE_EXTENSION = ".lcs";
  
  /**
   * 基数
   * (radix)
   */
  private static final int RADIX = 17;
  
  /**
   * ライセンス数値(license number)
   * [value]
   *   - LICENSE_NUMBER[0]
   *   - LICENSE_NUMBER[1]
   *   - LICENSE_NUMBER[2]
   */
  private static final int[] LICENSE_NUMBER = {26102, 35913, 42010};
  
  /**
   * ライセンス接頭語(license prefix)
   * [value]
   *   - "NR"
   */
  private static final String LICENSE_PREFIX = "NR";
  
  /**
   * ライセンス区切り語
   * (license delimiter)
   * [value]
   *   - "a"
   */
  private static final String LICENSE_DELIMITER = "a";
  
  
  /**
   *　ライセンスキー(license key)
   *  生成
   */
  private static StringBuilder LicenseBuilder = new StringBuilder(15);
  
  /**
   * 入力したライセンスの素数
   * [value]
   *   - InputLicensePrime[0]
   *   - InputLicensePrime[1]
   *   - InputLicensePrime[2]
   */
  private static int[] InputLicensePrime = new int[3];
  
  /**
   * 入力したライセンスの接頭語
   * (input license prefix)
   */
  private static String InputLicensePrefix = "**";
  
  /**
   * 入力したライセンスの区切り語
   * (input license delimiter)
   */
  private static String InputLicenseDelimiter = "*";
  
  /**
   * 入力したライセンス
   * (input licenses)
   */
  private static String InputLicense = "***************";
  
  /**
   * 起動プログラム
   * (activation program)
   * [value]
   *   - "java -jar ." + File.separator + "NumberRoute.jar"
   */
  private static final String ACTIVATION_PROGRAM = "java -jar ." + File.separator + "NumberRoute.jar";
  
  
  /**
   * メイン処理
   */
  public static void main(String args[])
  {
    // Gives command 0 a text field with an execute button; getInputText(0) inside the press
    // listener reads this field.
    MainFrame.showActionPart(0, OperationFrame.NORMAL_INPUT_AND_EXECUTION);
    MainFrame.setEnabled(0, true, COMMAND0_DESCRIPTION, COMMAND0_BOTTOM_TEXT);
    SystemSizeMessage.setMessage(0, SYSTEM_SIZE_MESSAGE_LINE1);
    SystemSizeMessage.setMessage(1, SYSTEM_SIZE_MESSAGE_LINE2);
    SystemSizeMessage.setPressText(MESSAGE_BOTTOM_TEXT);
    AlreadyMessage.setMessage(0, ALREADY_MESSAGE);
    AlreadyMessage.setPressText(MESSAGE_BOTTOM_TEXT);
    CreateFileMessage.setMessage(0, CREATE_FILE_MESSAGE);
    CreateFileMessage.setPressText(MESSAGE_BOTTOM_TEXT);
    CannotCreateFileMessage.setMessage(0, CANNOT_CREATE_FILE_MESSAGE);
    CannotCreateFileMessage.setPressText(MESSAGE_BOTTOM_TEXT);
    UnsuccessMessage.setMessage(0, UNSUCCESS_MESSAGE_LINE1);
    UnsuccessMessage.setMessage(1, UNSUCCESS_MESSAGE_LINE2);
    UnsuccessMessage.setPressText(MESSAGE_BOTTOM_TEXT);
    // The largest window bounds must exceed the frame by MARGIN on every side, so 20 px extra on
    // each axis; a frame 420 px wide needs a screen at least 440 px wide.
    if (ScreenWidth  >= MainFrame.getWidth()  + MARGIN * 2
     && ScreenHeight >= MainFrame.getHeight() + MARGIN * 2)
    {
      DisplayLevel = 1;
    }
    else
    {
      DisplayLevel = 0;
    }
    // On a small screen only the size dialog appears; its button and its close box both end the
    // program.
    if (DisplayLevel == 0)
    {
      SystemSizeMessage.showDialog(true);
    }
    else
    {
      // Integer centring: a 1920 px screen and a 420 px frame give x = (1920 - 420) / 2 = 750.
      int locationX = (ScreenWidth  - MainFrame.getWidth())  / 2;
      int locationY = (ScreenHeight - MainFrame.getHeight()) / 2;
      MainFrame.setLocation(locationX, locationY);
      MainFrame.setVisible(true);
    }
    ActionListener mainPressListener = new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent event)
      {
        // An existing user file skips validation entirely; the already-activated dialog's button
        // then launches the main program.
        if (MethodsOfFile.existFile(USER_FILE, LICENSE_EXTENSION))
        {
          AlreadyMessage.showDialog(true);
        }
        else
        {
          // Each flag starts false, so any comparison that is skipped or fails leaves the key
          // rejected.
          boolean[] isMatch = {false, false, false};
          try
          {
            // Expected layout is 15 characters: 0-1 prefix, 2-5 first number, 6 delimiter, 7-10
            // second number, 11-14 third number. Shorter input throws from substring and
            // non-numeric digits throw from Integer.valueOf, both landing in the catch. Characters
            // past index 14 are ignored.
            String inputText = MainFrame.getInputText(0);
            InputLicensePrefix        = inputText.substring( 0,  2);
            // Integer.valueOf drops leading zeros, so "0123" becomes 123; this changes the text
            // later rebuilt from these values.
            InputLicensePrime[0]      = Integer.valueOf(inputText.substring( 2,  6));
            InputLicenseDelimiter     = inputText.substring( 6,  7);
            InputLicensePrime[1]      = Integer.valueOf(inputText.substring( 7, 11));
            InputLicensePrime[2]      = Integer.valueOf(inputText.substring(11, 15));
            // A wrong prefix leaves all three flags false. The delimiter check guards only the
            // second and third numbers, so the first number can match while the key is still
            // rejected.
            if (InputLicensePrefix.equals(LICENSE_PREFIX))
            {
              // Each parsed number is passed with RADIX to MethodsOfNumber.getChangedNumber, and
              // the result must equal the LICENSE_NUMBER entry at the same index.
              if (MethodsOfNumber.getChangedNumber(RADIX, InputLicensePrime[0]) == LICENSE_NUMBER[0])
              {
                isMatch[0] = true;
              }
              if (InputLicenseDelimiter.equals(LICENSE_DELIMITER))
              {
                if (MethodsOfNumber.getChangedNumber(RADIX, InputLicensePrime[1]) == LICENSE_NUMBER[1])
                {
                  isMatch[1] = true;
                }
                if (MethodsOfNumber.getChangedNumber(RADIX, InputLicensePrime[2]) == LICENSE_NUMBER[2])
                {
                  isMatch[2] = true;
                }
              }
            }
          }
          catch (Exception e)
          {
            // Clearing flag 0 is enough to make the three-way test below fail.
            isMatch[0] = false;
          }
          // All three numbers must match, together with the prefix and delimiter checks that guard
          // them.
          if (isMatch[0] && isMatch[1] && isMatch[2])
          {
            // The key written out is rebuilt from the parsed parts, not copied from the input. The
            // numbers pass through String.valueOf, so "0123" is written as "123". LicenseBuilder
            // is a static field and keeps whatever earlier successful presses appended.
            LicenseBuilder.append(InputLicensePrefix);
            LicenseBuilder.append(String.valueOf(InputLicensePrime[0]));
            LicenseBuilder.append(InputLicenseDelimiter);
            LicenseBuilder.append(String.valueOf(InputLicensePrime[1]));
            LicenseBuilder.append(String.valueOf(InputLicensePrime[2]));
            InputLicense = LicenseBuilder.toString();
            // The dialog choice rests on a fresh existence check of the user file after the write,
            // not on any result from writeToNewFile.
            MethodsOfFile.writeToNewFile(USER_FILE, LICENSE_EXTENSION, InputLicense, 1);
            if (MethodsOfFile.existFile(USER_FILE, LICENSE_EXTENSION))
            {
              CreateFileMessage.showDialog(true);
            }
            else
            {
              CannotCreateFileMessage.showDialog(true);
            }
          }
          else
          {
            UnsuccessMessage.showDialog(true);
          }
        }
      }
    };
    // Attaches the validation listener to command 0's execute button; positions outside the
    // command count are ignored by addPress.
    MainFrame.addPress(0, mainPressListener);
    WindowAdapter mainCloseListener = new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent event)
      {
        // Closing the main window ends the whole program.
        System.exit(0);
      }
    };
    MainFrame.addWindowListener(mainCloseListener);
    ActionListener systemSizePressListener = new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent event)
      {
        // Acknowledging the screen-size message ends the program, since the main window was never
        // shown.
        System.exit(0);
      }
    };
    SystemSizeMessage.addPress(systemSizePressListener);
    WindowAdapter systemSizeCloseListener = new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent event)
      {
        // Closing the size dialog also exits, so the program cannot stay running with no window.
        System.exit(0);
      }
    };
    SystemSizeMessage.addWindowListener(systemSizeCloseListener);
    ActionListener alreadyPressListener = new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent event)
      {
        try
        {
          // Launches "java -jar ./NumberRoute.jar" (separator per platform), resolved against the
          // current working directory. The program then exits whether or not the launch threw.
          Runtime.getRuntime().exec(ACTIVATION_PROGRAM);
        }
        catch (IOException e)
        {
          System.exit(0);
        }
        System.exit(0);
      }
    };
    AlreadyMessage.addPress(alreadyPressListener);
    WindowAdapter alreadyCloseListener = new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent event)
      {
        // Closing this dialog by its window control only hides it; the main program is launched
        // only through the button.
        AlreadyMessage.showDialog(false);
      }
    };
    AlreadyMessage.addWindowListener(alreadyCloseListener);
    ActionListener createFilePressListener = new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent event)
      {
        try
        {
          // Same launch-then-exit path as the already-activated dialog, taken after the user file
          // was created.
          Runtime.getRuntime().exec(ACTIVATION_PROGRAM);
        }
        catch (IOException e)
        {
          System.exit(0);
        }
        System.exit(0);
      }
    };
    CreateFileMessage.addPress(createFilePressListener);
    WindowAdapter createFileCloseListener = new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent event)
      {
        // Hiding instead of exiting leaves the main window open after a successful write.
        CreateFileMessage.showDialog(false);
      }
    };
    CreateFileMessage.addWindowListener(createFileCloseListener);
    ActionListener cannotCreatePressListener = new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent event)
      {
        // Key accepted but file absent: the dialog hides and the main window stays, so the user
        // can press again.
        CannotCreateFileMessage.showDialog(false);
      }
    };
    CannotCreateFileMessage.addPress(cannotCreatePressListener);
    WindowAdapter cannotCreateCloseListener = new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent event)
      {
        // Closing behaves the same as the button, leaving the main window for another attempt.
        CannotCreateFileMessage.showDialog(false);
      }
    };
    CannotCreateFileMessage.addWindowListener(cannotCreateCloseListener);
    ActionListener unsuccessPressListener = new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent event)
      {
        // Hides the failure dialog so a corrected key can be typed into the same field.
        UnsuccessMessage.showDialog(false);
      }
    };
    UnsuccessMessage.addPress(unsuccessPressListener);
    WindowAdapter unsuccessCloseListener = new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent event)
      {
        // Closing the failure dialog only hides it; nothing else changes.
        UnsuccessMessage.showDialog(false);
      }
    };
    UnsuccessMessage.addWindowListener(unsuccessCloseListener);
  }
}
