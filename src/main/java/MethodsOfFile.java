import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * ファイルの方法
 * (methods of file)
 * ファイル名は作業ディレクトリからの相対名
 */
public class MethodsOfFile
{
  /*****************************************************************************
   * ファイルの存在確認
   * (exist file)
   * 戻り値説明：ファイルあり→true、なし→false
   */
  public static boolean existFile
  (
    String fileName,      //ファイル名
    String extension      //拡張子
  )
  {
    return new File(fileName + extension).exists();
  }
  
  /*****************************************************************************
   * 新しいファイルに書き込む
   * (write to new file)
   * 作成出来ない時は何もせずに戻る
   */
  public static void writeToNewFile
  (
    String fileName,      //ファイル名
    String extension,     //拡張子
    String text,          //テキスト
    int    lineQty        //行末の改行の数量
  )
  {
    // The caller judges success by existFile afterwards, so a failure is not reported here.
    try (FileWriter writer = new FileWriter(fileName + extension))
    {
      writer.write(text);
      for (int count = 0; count < lineQty; count++)
      {
        writer.write(System.lineSeparator());
      }
    }
    catch (IOException e)
    {
      return;
    }
  }
}
