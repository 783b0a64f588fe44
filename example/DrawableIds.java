import androidx.mediarouter.R$drawable;

/** Prints the ID of each drawable named on the command line, read from R$drawable by its name. */
public class DrawableIds {
  public static void main(String[] names) throws IllegalAccessException {
    int status = 0;
    for (String name : names) {
      try {
        System.out.println(name + " = " + R$drawable.class.getField(name).getInt(null));
      } catch (NoSuchFieldException e) {
        System.out.println(name + ": no such drawable");
        status = 1;
      }
    }
    System.exit(status);
  }
}
