package pac1.Bean;

import java.io.*;
import java.util.*;

public class RTGProfileData implements Serializable
{
  public Object setTotalProcessingTime(long a0, long a1)
  {
    throw new UnsupportedOperationException();
  }
}
