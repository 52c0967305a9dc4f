/*
 * Copies by serializing obj into an in-memory byte array and reading a new object graph back from
 * those bytes; objClassName only goes to the debug log.
 */
package pac1.Bean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

// A deep copy of a Serializable object, by writing and reading it back.
public class DeepCopy
{
  private static String className = "DeepCopy";

  public static Object copy(Object obj, String objClassName) throws Exception
  {
    Log.debugLog(className, "copy", "", "", "Copying an object of class " + objClassName);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Closing the output stream before toByteArray flushes its buffered bytes; reading earlier
    // would meet a truncated stream.
    try(ObjectOutputStream out = new ObjectOutputStream(bytes))
    {
      out.writeObject(obj);
    }
    try(ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
    {
      return in.readObject();
    }
  }
}
