/*
 * Checks that getChangedNumber reads a number's decimal digits in another radix, and that
 * writeToNewFile and existFile agree on whether a file was made.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * 数値とファイルの方法の規則のテスト
 * (tests of the rules of the number and file methods)
 */
public class MethodsTest
{
  @Test
  public void changedNumberReadsDecimalDigitsInTheRadix()
  {
    // "10" in base 17 is 17, "101" in base 2 is 5, and the sign of -25 is kept, giving -39.
    assertEquals(17, MethodsOfNumber.getChangedNumber(17, 10));
    assertEquals(39, MethodsOfNumber.getChangedNumber(17, 25));
    assertEquals(5, MethodsOfNumber.getChangedNumber(2, 101));
    assertEquals(-39, MethodsOfNumber.getChangedNumber(17, -25));
  }
  
  @Test
  public void writtenFileExistsWithItsTextAndLineEnds() throws Exception
  {
    File file = new File("target/MethodsTest.lcs");
    // The file is deleted first so that a copy left by an earlier run cannot satisfy the checks.
    file.delete();
    assertFalse(MethodsOfFile.existFile("target/MethodsTest", ".lcs"));
    MethodsOfFile.writeToNewFile("target/MethodsTest", ".lcs", "text", 2);
    assertTrue(MethodsOfFile.existFile("target/MethodsTest", ".lcs"));
    String lineEnd = System.lineSeparator();
    assertEquals("text" + lineEnd + lineEnd, new String(Files.readAllBytes(file.toPath())));
  }
  
  @Test
  public void fileThatCannotBeMadeIsNotThere()
  {
    // The folder does not exist, so the write fails quietly; existFile is the only way to see that
    // nothing was made.
    MethodsOfFile.writeToNewFile("target/no-such-folder/User", ".lcs", "text", 1);
    assertFalse(MethodsOfFile.existFile("target/no-such-folder/User", ".lcs"));
  }
}
