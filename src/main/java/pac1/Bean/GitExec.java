package pac1.Bean;

import java.io.*;
import java.util.*;

public class GitExec implements Serializable
{
  public static Object passType;

  public static Object pass;

  public static Object decryptEncryptPass(String a0)
  {
    throw new UnsupportedOperationException();
  }
}
