package pac1.Bean;

import java.io.Serializable;

// Names the slot of a TestRunData that a request's data goes in.
public class TestRunDataType implements Serializable
{
  private String hMapKey;

  public TestRunDataType(String hMapKey)
  {
    this.hMapKey = hMapKey;
  }

  public String getHMapKey()
  {
    return hMapKey;
  }
}
