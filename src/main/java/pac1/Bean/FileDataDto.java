/*
 * Holds transfer data with no logic of its own: raw bytes, an object array and a string array,
 * each null until set, plus two flags.
 */
package pac1.Bean;

import java.io.Serializable;

// What a file transfer carries between the client and the service, as Kryo bytes (see KryoCompression).
public class FileDataDto implements Serializable
{
  private byte[] byteArr;
  private Object[] objArray;
  private String[] strFileArr;
  /**
   * Starts true, so a transfer counts as displayable unless a sender clears it.
   */
  private boolean isAbleToDisplayFile = true;
  /**
   * Starts false; only a sender that sets it marks the transfer as a large file.
   */
  private boolean isForLargeFile = false;

  public byte[] getByteArr() { return byteArr; }
  public void setByteArr(byte[] byteArr) { this.byteArr = byteArr; }
  public Object[] getObjArray() { return objArray; }
  public void setObjArray(Object[] objArray) { this.objArray = objArray; }
  public String[] getStrFileArr() { return strFileArr; }
  public void setStrFileArr(String[] strFileArr) { this.strFileArr = strFileArr; }
  public boolean getIsAbleToDisplayFile() { return isAbleToDisplayFile; }
  public void setIsAbleToDisplayFile(boolean isAbleToDisplayFile) { this.isAbleToDisplayFile = isAbleToDisplayFile; }
  public boolean getIsForLargeFile() { return isForLargeFile; }
  public void setIsForLargeFile(boolean isForLargeFile) { this.isForLargeFile = isForLargeFile; }
}
