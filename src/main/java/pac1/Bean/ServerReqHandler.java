package pac1.Bean;

import java.io.*;
import java.util.*;
import pac1.Bean.Alert.AlertInfoDTO;

public class ServerReqHandler implements Serializable
{
  public ServerReqHandler()
  {
    throw new UnsupportedOperationException();
  }

  public ServerReqHandler(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public static Object getDataFromNSServer(AlertInfoDTO a0, StringBuffer a1)
  {
    throw new UnsupportedOperationException();
  }
}
