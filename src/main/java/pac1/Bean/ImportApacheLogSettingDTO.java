package pac1.Bean;

import java.io.*;
import java.util.*;

public class ImportApacheLogSettingDTO implements Serializable
{
  public boolean getStanderd()
  {
    throw new UnsupportedOperationException();
  }
}
