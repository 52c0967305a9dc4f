package pac1.Bean;

import java.io.Serializable;

// Where a text was found in a flow's dump (see ScriptUrlBean): the page, the dump path, the line number (from 1) and the line.
public class ScriptAutoCorrelationDTO implements Serializable
{
  private String pageName;
  private String dumpPath;
  private int lineNumber;
  private String line;

  public ScriptAutoCorrelationDTO(String pageName, String dumpPath, int lineNumber, String line)
  {
    this.pageName = pageName;
    this.dumpPath = dumpPath;
    this.lineNumber = lineNumber;
    this.line = line;
  }

  public String getPageName()
  {
    return pageName;
  }

  public String getDumpPath()
  {
    return dumpPath;
  }

  public int getLineNumber()
  {
    return lineNumber;
  }

  public String getLine()
  {
    return line;
  }
}
