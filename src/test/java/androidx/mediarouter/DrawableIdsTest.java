/*
 * Checks by reflection that the drawable ID constants in R$drawable keep a fixed layout. One test
 * counts frame fields by prefix and checks the exact IDs of numbered frames. The other sorts all
 * fields by name and checks their modifiers, type and rising values.
 */
package androidx.mediarouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import org.junit.Test;

public class DrawableIdsTest {

  private static int id(String name) throws ReflectiveOperationException {
    return R$drawable.class.getField(name).getInt(null);
  }

  /**
   * Only declared fields are counted, so inherited fields are left out, and a prefix with no match
   * gives zero.
   */
  private static long countStartingWith(String prefix) {
    return Arrays.stream(R$drawable.class.getDeclaredFields())
        .filter(field -> field.getName().startsWith(prefix))
        .count();
  }

  @Test
  public void framesLookedUpByNameMatchTheDocumentedLayout() throws ReflectiveOperationException {
    assertEquals(16, countStartingWith("ic_group_collapse_"));
    assertEquals(16, countStartingWith("ic_group_expand_"));
    // The last collapse frame and the first expand frame must hold consecutive IDs.
    assertEquals(id("ic_group_collapse_15") + 1, id("ic_group_expand_00"));

    for (int n = 0; n <= 30; n++) {
      String frame = String.format("%02d", n);
      // Dark and light IDs interleave per frame, so frame 03 gives 2131165406 and 2131165407.
      // Connecting starts 62 higher, just past the 31 connected pairs.
      assertEquals(2131165400 + 2 * n, id("ic_mr_button_connected_" + frame + "_dark"));
      assertEquals(2131165401 + 2 * n, id("ic_mr_button_connected_" + frame + "_light"));
      assertEquals(2131165462 + 2 * n, id("ic_mr_button_connecting_" + frame + "_dark"));
      assertEquals(2131165463 + 2 * n, id("ic_mr_button_connecting_" + frame + "_light"));
    }
  }

  @Test
  public void everyFieldIsAPublicConstantIntWithAValueRisingInNameOrder()
      throws IllegalAccessException {
    Field[] fields = R$drawable.class.getDeclaredFields();
    // getDeclaredFields returns fields in no particular order, so the sort is needed before
    // comparing neighbours.
    Arrays.sort(fields, Comparator.comparing(Field::getName));
    int wanted = Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;
    Field previous = null;
    for (Field field : fields) {
      // The mask keeps only the three wanted bits, so any other modifiers don't fail the check.
      assertEquals(field.getName(), wanted, field.getModifiers() & wanted);
      assertEquals(field.getName(), int.class, field.getType());
      // Strictly rising values also mean that no two fields share a value.
      if (previous != null) {
        assertTrue(field.getName() + " does not rise above " + previous.getName(),
            previous.getInt(null) < field.getInt(null));
      }
      previous = field;
    }
  }
}
