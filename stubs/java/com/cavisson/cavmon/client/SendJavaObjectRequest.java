package com.cavisson.cavmon.client;

import java.io.*;
import java.util.*;
import com.cavisson.cavmon.dto.NDBootStrapConfigDTO;
import pac1.Bean.Config;

public class SendJavaObjectRequest implements Serializable
{
  public SendJavaObjectRequest()
  {
    throw new UnsupportedOperationException();
  }

  public SendJavaObjectRequest(NDBootStrapConfigDTO a0, String a1)
  {
    throw new UnsupportedOperationException();
  }

  public Object sendJavaObjectRequest()
  {
    throw new UnsupportedOperationException();
  }
}
