import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

/**
 * テスト用の部品検索
 * (parts search for tests)
 */
class Parts
{
  /*****************************************************************************
   * 指定した型そのものの部品を全て取得
   * (get all the parts of exactly the given type)
   * 部分型(JComboBox内の矢印ボタンなど)は含まない
   */
  static <T extends Component> List<T> all
  (
    Container root,       //検索する容器
    Class<T>  type        //部品の型
  )
  {
    List<T> found = new ArrayList<T>();
    for (Component child : root.getComponents())
    {
      if (child.getClass() == type)
      {
        found.add(type.cast(child));
      }
      if (child instanceof Container)
      {
        found.addAll(all((Container) child, type));
      }
    }
    return found;
  }
  
  /*****************************************************************************
   * 指定した型の唯一の部品を取得
   * (get the only part of the given type)
   */
  static <T extends Component> T one
  (
    Container root,       //検索する容器
    Class<T>  type        //部品の型
  )
  {
    List<T> found = all(root, type);
    if (found.size() != 1)
    {
      throw new AssertionError(found.size() + " parts of " + type.getSimpleName());
    }
    return found.get(0);
  }
}
