/*
 * Each message becomes one line holding the current date, level, class, method and message,
 * separated by '|'. Debug lines go to standard output and error lines to standard error. The two
 * string arguments after the method are never used.
 */
package pac1.Bean;

// One line a message on the servlet's standard output or error.
public class Log
{
  private static void print(java.io.PrintStream out, String level, String className, String method, String msg)
  {
    out.println(new java.util.Date() + "|" + level + "|" + className + "|" + method + "|" + msg);
  }

  // Printed only when the setting debuglevel is above 0.
  public static void debugLog(String className, String method, String arg1, String arg2, String msg)
  {
    try
    {
      // A debuglevel that is not a number is caught and counts as off, so nothing is printed.
      if(Integer.parseInt(Config.getValue("debuglevel")) > 0)
        print(System.out, "DEBUG", className, method, msg);
    }
    catch(NumberFormatException e)
    {
    }
  }

  public static void debugLogAlways(String className, String method, String arg1, String arg2, String msg)
  {
    print(System.out, "DEBUG", className, method, msg);
  }

  public static void errorLog(String className, String method, String arg1, String arg2, String msg)
  {
    print(System.err, "ERROR", className, method, msg);
  }

  public static void stackTraceLog(String className, String method, String arg1, String arg2, String msg, Throwable e)
  {
    print(System.err, "ERROR", className, method, msg + " " + e);
    // The stack trace also goes to standard error, after the one-line message.
    e.printStackTrace();
  }
}
