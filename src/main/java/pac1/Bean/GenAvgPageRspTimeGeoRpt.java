package pac1.Bean;

import java.io.*;
import java.util.*;

public class GenAvgPageRspTimeGeoRpt implements Serializable
{
  public Vector generateGeoMapData(String a0)
  {
    throw new UnsupportedOperationException();
  }
}
