/**
 * 数値の方法
 * (methods of number)
 */
public class MethodsOfNumber
{
  /*****************************************************************************
   * 変換した数値の取得
   * (get changed number)
   * 十進数の各桁を基数の桁として読む(符号は残す)
   * 戻り値説明：変換した数値
   */
  public static int getChangedNumber
  (
    int    radix,         //基数
    int    number         //数値
  )
  {
    // (17, 25) reads "25" in base 17: 2 * 17 + 5 = 39. A digit that is not below the radix
    // throws NumberFormatException.
    return Integer.parseInt(String.valueOf(number), radix);
  }
}
