package prineRo;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.util.Vector;
import pac1.Bean.Config;
import pac1.Bean.FileDataDto;
import pac1.Bean.KryoCompression;
import pac1.Bean.Log;
import pac1.Bean.LogFileData;
import pac1.Bean.ReportTemplate;
import pac1.Bean.SyncPointFileData;
import pac1.Bean.rptUtilsBean;

public class OperateServlet {
  
  private static String className = "OperateServlet";
  
  /**
   * Method to read file for log type on start testing
   * @param filePath
   * @param currentOffset
   * @param numberOfFields
   * @param maxNumLines
   * @param type
   * @return
   */
  public static Object readLogFile(String filePath, long currentOffset, int numberOfFields, int maxNumLines, int type, String testRun) {
    Log.debugLog(className, "readLogFile", "", "", "Method Started. offset = " + currentOffset + ", numFields = " + numberOfFields + ", maxNumberOfRow = " + maxNumLines + ", type = " + type);

    String filePath1 = filePath;

    if(filePath.startsWith("/webapps"))
      filePath1 = Config.getWorkPath() + "/" + filePath;
    else if(filePath.startsWith("webapps"))
      filePath1 = Config.getWorkPath() + "/" + filePath;

    File file = new File(filePath1);
    if(!file.exists()){
      return "File not present";
    }

    long lengthOfFile = file.length();
    if(currentOffset > lengthOfFile){
      Log.errorLog(className, "readLogFile", "", "", "Offset is coming greater than file length. offset = " + currentOffset + ", file length = " + lengthOfFile );
      return "Error in reading file";
    }

    LogFileData fileData = new LogFileData(type);
    fileData.setTestRun(testRun);
    fileData.setCurrentOffset(lengthOfFile);

    if (numberOfFields != -1)
      fileData.setNumOfFields(numberOfFields);

    if(currentOffset == lengthOfFile){ // Nothing has changed in the file since the last request.
      Log.debugLog(className, "readLogFile", "", "", "File length and offset is coming equal, means no change till last. File reading ignored.");
      return fileData;
    }

    try{
      RandomAccessFile raf = new RandomAccessFile(filePath1, "r");
      raf.seek(currentOffset);
      String line = null;
      String[] lineArr = null;
      boolean isHeaderFetched = false;
      int counter = 0;

      //- When reading from the start, the header line is not counted, so the counter starts at -1.
      if(currentOffset == 0)
        counter = -1;

      while ((line = raf.readLine()) != null) {
        if(line.startsWith("/*") || line.startsWith("#") || line.startsWith("//") || line.trim().equals("")){
          continue;
        }

        long tempOffset = raf.getFilePointer();
        
        if(tempOffset > lengthOfFile){
          Log.debugLog(className, "readLogFile", "", "", "File data increase after getting the file length, so igonored further reading");
          break;
        }
        
        counter++;

        if(currentOffset == 0 && !isHeaderFetched){ // In this case we will set the header
          lineArr = rptUtilsBean.strToArrayData(line, "|");
          fileData.setColumnNames(lineArr);
          Log.debugLog(className, "readLogFile", "", "", "Setting Number of Fields = " + lineArr.length);
          fileData.setNumOfFields(lineArr.length);
          isHeaderFetched = true;
          continue;
        }

        lineArr = rptUtilsBean.strToArrayData(line, "|");

        if(lineArr.length < fileData.getNumOfFields()){
          Log.debugLog(className, "readLogFile", "", "", "Expected number of fields = " + fileData.getNumOfFields() + " are not coming in line = " + line + ", so now ignore further reading of file.");
        }

        if(!fileData.setLineToList(line)){ // If not able to set data to Array. LIne is set Column name as key with its value
          Log.errorLog(className, "readLogFile", "", "", "Not able to set line to list. line = " + line );
          return "Error in reading file";
        }
        fileData.setCurrentOffset(tempOffset);

        if(counter >= maxNumLines){ // if we have already fetch maxNumLines, then we to check are there more lines available
          if(raf.readLine() != null){
            Log.debugLog(className, "readLogFile", "", "", "Exceding maxLine number length = " + maxNumLines + ", and more line are available.");
            fileData.setMoreDataAvail(true);
          }else{
            Log.debugLog(className, "readLogFile", "", "", "Exceding maxLine number length = " + maxNumLines + ", and no more line are available.");
            fileData.setMoreDataAvail(false);
          }
          break;
        }
      }
      raf.close();
    }catch(Exception e){
      Log.stackTraceLog(className, "readLogFile", "", "", "Exception in reading file = " + filePath1, e);
      return "Error in reading file";
    }
    
    return fileData;
  }
  
  /**
   * Method to read file for syncpoint type on start testing
   * @param filePath
   * @param currentOffset
   * @param numberOfFields
   * @return
   */
  public static Object readSyncPointFile(String filePath, long currentOffset, int numberOfFields, String testRun, int retryCount) {
    Log.debugLog(className, "readSyncPointFile", "", "", "Method Started. offset = " + currentOffset + ", numFields = " + numberOfFields + ", testNum = " + testRun);

    String filePath1 = filePath;
    long offset = currentOffset;
    int numFields = numberOfFields;
    String testNum = testRun;
    int index = retryCount;
    Object obj=null;
    
    if(filePath.startsWith("/webapps"))
      filePath1 = Config.getWorkPath() + "/" + filePath;
    else if(filePath.startsWith("webapps"))
      filePath1 = Config.getWorkPath() + "/" + filePath;

    File file = new File(filePath1);
    if(!file.exists())
      return "File not present";

    try {
      File file1 = new File(filePath1);
      RandomAccessFile raf = new RandomAccessFile(file1, "r");
      long fileLength = file1.length() - 1;
      StringBuilder sb = new StringBuilder();

      // Read the last line of the file backwards, skipping a trailing line break
      for(long filePointer = fileLength; filePointer != -1; filePointer--) {
        raf.seek(filePointer);
        byte readByte = raf.readByte();
     
        if(readByte == 0xA) {
          if (filePointer == fileLength)
            continue;
          break;
        } else if(readByte == 0xD) {
          if (filePointer == fileLength - 1)
            continue;
          break;
        }
        sb.append((char) readByte);
      }

      String lastLine = sb.reverse().toString();

      if ((lastLine.indexOf("|") != -1) || ((lastLine.indexOf("Sync_Point=") != 0))) {
        Log.debugLog(className, "readSyncPointFile", "", "", "End Header Not Found, Reading file again");
        Thread.sleep(1000);
        index += 1;
        
        if (index == 4) {
          raf.close();
          return obj;
        }
        Log.debugLogAlways(className, "readSyncPointFile", "", "", "Complete SyncPoint data not found. trying " + index + " times.");
        readSyncPointFile(filePath1, offset, numFields, testNum, index);
      }

      raf.close();
    } catch (Exception e) {
      Log.stackTraceLog(className, "readSyncPointFile", "", "", "Exception in reading file = " + filePath1, e);
      return "Error in reading file";
    }

    if (index >= 1)
      return obj;
    
    long lengthOfFile = file.length();
    if(currentOffset > lengthOfFile){
      Log.errorLog(className, "readSyncPointFile", "", "", "Offset is coming greater than file length. offset = " + currentOffset + ", file length = " + lengthOfFile );
      return "Error in reading file";
    }

    SyncPointFileData fileData = new SyncPointFileData();
    fileData.setTestRun(testRun);
    if (numberOfFields != -1)
      fileData.setNumOfFields(numberOfFields);

    if(currentOffset == lengthOfFile){ // Nothing has changed in the file since the last request.
      Log.debugLog(className, "readSyncPointFile", "", "", "File length and offset is coming equal, means no change till last. File reading ignored.");
      return fileData;
    }

    try{
      RandomAccessFile raf = new RandomAccessFile(filePath1, "r");
      raf.seek(currentOffset);
      String line = null;
      String[] lineArr = null;
      boolean isHeaderFetched = false;
      int counter = 0;

      //- When reading from the start, the header line is not counted, so the counter starts at -1.
      if(currentOffset == 0)
        counter = -1;

      while ((line = raf.readLine()) != null) {
        if(line.startsWith("/*") || line.startsWith("#") || line.startsWith("//") || line.trim().equals("")){
          continue;
        }

        long tempOffset = raf.getFilePointer();
        if(tempOffset > lengthOfFile){
          Log.debugLog(className, "readSyncPointFile", "", "", "File data increase after getting the file length, so igonored further reading");
          break;
        }
        
        counter++;

        if(currentOffset == 0 && !isHeaderFetched){ // In this case we will set the header
          lineArr = rptUtilsBean.strToArrayData(line, "|");
          fileData.setColumnNames(lineArr);
          Log.debugLog(className, "readSyncPointFile", "", "", "Setting Number of Fields = " + lineArr.length);
          fileData.setNumOfFields(lineArr.length);
          isHeaderFetched = true;
          continue;
        }

        lineArr = rptUtilsBean.strToArrayData(line, "|");

        if(lineArr.length < fileData.getNumOfFields()){
          Log.debugLog(className, "readSyncPointFile", "", "", "Expected number of fields = " + fileData.getNumOfFields() + " are not coming in line = " + line + ", so now ignore further reading of file.");
        }

        if(!fileData.setLineToList(line)){ // If not able to set data to Array. LIne is set Column name as key with its value
          Log.errorLog(className, "readSyncPointFile", "", "", "Not able to set line to list. line = " + line );
          return "Error in reading file";
        }
      }

      raf.close();
    }catch(Exception e){
      Log.stackTraceLog(className, "readSyncPointFile", "", "", "Exception in reading file = " + filePath1, e);
      return "Error in reading file";
    }
    return fileData;
  }

  
  /**
   * Method to delete the selected template
   * @param repName
   * @return
   */
  public static Object deleteTemplate(String repName) {
    Log.debugLog(className, "deleteTemplate", "", "", "Method Started templateName=" + repName);
    Object obj = null;
    try {
      Boolean bResp = ReportTemplate.deleteTemplate(repName); 
      if(bResp.toString().equals("false")){
        Log.debugLog(className, "deleteTemplate", "", "", "Template deletion fail = " + repName);
      }
      return bResp;
    } catch (Exception ex) {
      obj = new String("Can not delete Template");
      Log.stackTraceLog(className, "deleteTemplate", "", "", "Exception in deleteTemplate() -", ex);
      return obj;
    } 
  }
  
  /**
   * Method to edit the report to selected template
   * @param repName
   * @param rptNo
   * @param rptVer
   * @return
   */
   public static Object editReportToTemplate(String repName, int rptNo, String rptVer) {
     Log.debugLog(className, "editReportToTemplate", "", "", "Method Started templateName=" + repName);
     Object obj = null;
     try {
       Boolean bResp = ReportTemplate.editRptInTemplate(repName, rptNo, rptVer); 
       if(bResp.toString().equals("false")){
         Log.debugLog(className, "editReportToTemplate", "", "", "Edit Report in Template fail = " + repName);
       }
       return bResp;
     } catch (Exception ex) {
       obj = new String("Can not edit Template");
       Log.stackTraceLog(className, "editReportToTemplate", "", "", "Exception in editReportToTemplate() -", ex);
       return obj;
     } 
   }
   
   /**
    * Method to add the report to selected template
    * @param repName
    * @param rptName
    * @return
    */
  public static Object addReportToTemplate(String repName, String rptName) {
    Log.debugLog(className, "addReportToTemplate", "", "", "Method Started templateName=" + repName);
    Object obj = null;
    try {
      Boolean bResp = ReportTemplate.addRptToTemplate(repName, rptName); 
      if(bResp.toString().equals("false")){
        Log.debugLog(className, "addReportToTemplate", "", "", "Add Report in Template fail = " + repName);
      }
      return bResp;
    } catch (Exception ex) {
      obj = new String("Can not add Template");
      Log.stackTraceLog(className, "addReportToTemplate", "", "", "Exception in addReportToTemplate() -", ex);
      return obj;
    } 
  }

  public static Object fileUpload(InputStream in, Vector vector) {
    return fileUpload(in, vector, false);
  }
  
  public static Object fileUpload(InputStream in, Vector vector, boolean unzipScript){  
    Object obj = null;
    try{  
      long beginTime = System.currentTimeMillis();
      String destFilePath = vector.elementAt(2).toString();
      
      String filePath = destFilePath;
      if (filePath.startsWith("/webapps")) {
        filePath = Config.getWorkPath() + "/" + destFilePath;
      }

      String filaData= vector.elementAt(1).toString();
      String userName = vector.get(3).toString();
      userName = rptUtilsBean.getUserNameBasedOnUser(userName);
      String groupName = vector.get(4).toString();
      groupName = rptUtilsBean.getGroupNameBasedOnUser(groupName);
      String perm = vector.get(5).toString();
      String flagOfDataType = vector.get(6).toString();
      long longData = filaData.length();
      String filePathName  = filePath;
      boolean flagOfBackUp = ((Boolean)vector.get(8)).booleanValue();

      boolean barResp = false;
      String tempFilePath = Config.getWorkPath() + "/" + "webapps/netstorm/temp/" + destFilePath.substring(destFilePath.lastIndexOf("/") + 1 , destFilePath.length()) + "@" + System.currentTimeMillis();
  
      Log.debugLog(className, "fileUpload", "", "", "tempFilePath = " + tempFilePath);
        
      if(!new File(Config.getWorkPath() + "/" + "webapps/netstorm/temp").exists()) {
        if(new File(Config.getWorkPath() + "/" + "webapps/netstorm/temp").mkdir()){
          Log.debugLog(className, "fileUpload", "", "", Config.getWorkPath() + "/" + "webapps/netstorm/temp directory is created." );
        }
      }

      if(unzipScript){
        tempFilePath = "/home/appuser/temp/" + destFilePath.substring(destFilePath.lastIndexOf("/") + 1 , destFilePath.length());
        Log.debugLog(className, "fileUpload", "", "", "tempFilePath = " + tempFilePath );
        if(!new File("/home/appuser/temp").exists()){
          if(new File("/home/appuser/temp").mkdir()){
            Log.debugLog(className, "fileUpload", "", "", "/home/appuser/temp directory is created." );
          }
        }
      }
      boolean flagOfFileExist=false;
        
      long receivedBytes ;
      File file1 = new File(tempFilePath);
      if (flagOfDataType.equals("FILE")) {
        FileOutputStream fileoutputStream     = new FileOutputStream(file1);  
        Log.debugLog(className, "fileUpload", "", "", "File created successfully = " + tempFilePath);
        receivedBytes = Long.parseLong(vector.elementAt(7).toString());
        Log.debugLog(className, "fileUpload", "", "", "Total received bytes = " + receivedBytes);

        byte[] buf = new byte[64 * 1024];
        int num = 0;
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileoutputStream, buf.length);
         		
        while ((num = in.read(buf)) != -1) {
          bufferedOutputStream.write(buf, 0, num);
          bufferedOutputStream.flush(); 
        }

        bufferedOutputStream.flush(); 
        bufferedOutputStream.close();
        fileoutputStream.close();
        Log.debugLog(className, "fileUpload", "", "", "File output close successfully.");
      } else if (flagOfDataType.equals("FILE_COMPRESSION")) {
        Log.debugLog(className, "fileUpload", "", "", "the fileDataType is = " + flagOfDataType);
        flagOfFileExist = new File(filePathName).exists();
        FileOutputStream fileoutputStream     = new FileOutputStream(file1);
        Log.debugLog(className, "fileUpload", "", "", "File created successfully = " + tempFilePath);
        receivedBytes = Long.parseLong(vector.elementAt(7).toString());
        Log.debugLog(className, "fileUpload", "", "", "Total received bytes = " + receivedBytes);
        byte[] buf = new byte[64 * 1024];
        int num = 0;
        ByteArrayOutputStream byteOut=new ByteArrayOutputStream();
        while ((num = in.read(buf)) != -1) {
          byteOut.write(buf, 0, num);  
          byteOut.flush();
        }

        byte [] byteArrFileData=byteOut.toByteArray();
        Log.debugLog(className, "fileUpload", "", "", "Total byteArrFileData  = " + byteArrFileData.length);
        byteOut.flush();
        byteOut.close();
        KryoCompression  kryoComp=new KryoCompression();
        FileDataDto fileDataDto=(FileDataDto)kryoComp.deSerializeFileDataDTO(byteArrFileData);
        byte [] fileData=fileDataDto.getByteArr();
        Log.debugLog(className, "fileUpload", "", "", "Total fileData after deserialized  = " + fileData.length);
        byte[] buf1 = new byte[64 * 1024];
        int num1 = 0;
       BufferedOutputStream bufferedOutputStream1 = new BufferedOutputStream(fileoutputStream, buf1.length);
        InputStream byteIn =new ByteArrayInputStream(fileData);
        while ((num1 = byteIn.read(buf1)) != -1) {
          bufferedOutputStream1.write(buf1, 0, num1);     
          bufferedOutputStream1.flush();
        }
        bufferedOutputStream1.flush();
        bufferedOutputStream1.close();
        fileoutputStream.close();
        fileoutputStream.close();
        byteIn.close();
        Log.debugLog(className, "fileUpload", "", "", "File output close successfully.");
      } else {
        BufferedReader inBuffered = new BufferedReader(new InputStreamReader(in));
        String inputString = "";
        int i = 0;
        StringBuffer string = new StringBuffer();
        flagOfFileExist = new File(filePathName).exists();
        FileOutputStream fileoutputStream     = new FileOutputStream(file1, false);
        PrintStream printStream =new PrintStream(fileoutputStream);
        while ( (inputString = inBuffered.readLine()) != null ) {
          if (i == 0) {
            string.append(inputString);
          } else{
            string.append("\n" + inputString);
          }
         
          i++;
          Log.debugLog(className, "fileUpload", "", "", "Data line added to buffer = " + inputString);
        }
       
        String strLogData = string.toString();
        printStream.println(strLogData);
        receivedBytes = strLogData.length();
        printStream.close();
        fileoutputStream.close();
      }

      Log.debugLog(className, "fileUpload", "", "", "tempFile size = " + file1.length());
      Log.debugLog(className, "fileUpload", "", "", "toatl receivedBytes = " + receivedBytes);

      Log.debugLog(className, "fileUpload", "", "", "flagOfBackUp = " + flagOfBackUp);
      if(flagOfBackUp){  // If flag is true then we have to take the backup otherwise just replace the file
        if(new File(filePath).exists()){
          renameFileForBackup(filePath);
        }

        barResp = copyfile(tempFilePath, filePath, unzipScript);
        if(!barResp){
          Log.debugLog(className, "fileUpload", "", "", "File is not copied. file path  not found");
          return new String ("Error in file uploading, check the error log.");
        }
      }else{
        barResp = copyfile(tempFilePath, filePath, unzipScript);
        if(!barResp){
          Log.debugLog(className, "fileUpload", "", "", "File is not copied. file path not found");
          return new String ("Error in file uploading, check the error log.");
        }
      }

      if (!flagOfFileExist) {
        barResp = false;
        barResp = rptUtilsBean.changeFilePerm(filePath, userName, groupName, perm);
        if (barResp) {
          obj = new Boolean(barResp);
        } else {
          Log.errorLog(className, "fileUpload", "", "", "Error in changing Dir/File permission of  " + filePath);
          obj = new String("Error in file uploading, check the error log.");
        }
      }

      long assignTime = System.currentTimeMillis();
      String elapsedTime = rptUtilsBean.convertMilliSecToSecs(assignTime - beginTime);
      Log.debugLog(className, "fileUpload", "", "", "Time taken to upload file = " + elapsedTime + " seconds.");

      if(new File(filePath).exists()){
        obj = new Boolean ("true");
      }else{
        Log.errorLog(className, "fileUpload", "", "", "Error file can not be created destFilePath = " + filePath);
        obj = new String("Error in file uploading, check the error log.");
      }
    }catch (Exception e) {
      obj = new String("Error in file uploading, check the error log.");
      Log.stackTraceLog(className, "fileUpload", "", "", "Exception in doGet - ", e);
    }
    return obj;
  }
  /**
   * Method to copy data of temp file to destination file. If unzupScript is True. Only data will be copied otherwise temp file will be deleted after copying the data
   * @param srFile
   * @param dtFile
   * @param unzipScript
   * @return
   */
  private static boolean copyfile(String srFile, String dtFile, boolean unzipScript){

    Log.debugLog(className, "copyfile", "", "", "srFile = " + srFile + " , dtFile = " + dtFile + ", unzipScript = " + unzipScript);
    try{

      File f1 = new File(srFile);
      File f2 = new File(dtFile);
      File f3 = new File(f2.getParent());
      if(!f3.exists())
        f3.mkdirs();

      InputStream in = new FileInputStream(f1);

      //For Overwrite the file.
      OutputStream out = new FileOutputStream(f2,false);

      byte[] buf = new byte[1024];
      int len;
      while ((len = in.read(buf)) > 0){
        out.write(buf, 0, len);
      }
      in.close();
      out.close();

      if(!unzipScript) // Temp file is kept when unzipScript is set.
        f1.delete();
    }
    catch(FileNotFoundException ex){
      Log.stackTraceLog(className, "copyfile", "", "", "Exception in copyfile - ", ex);
      return false;
    }
    catch(IOException e){
      Log.stackTraceLog(className, "copyfile", "", "", "Exception in copyfile - ", e);
      return false;
    }
    return true;
  }

  public static void renameFileForBackup(String filePathName){
    Log.debugLog(className, "renameFileForBackup", "", "", "method start fileNameWithPath = " + filePathName);
    File f = new File(filePathName);
    String newName = "";
    String justFileName = filePathName.substring(filePathName.lastIndexOf("/") + 1 , filePathName.length());
    String justFilePath = filePathName.substring(0, filePathName.lastIndexOf("/"));

    String version = ""; 
    try{
      version = justFileName.substring(justFileName.lastIndexOf("_") + 1 , justFileName.lastIndexOf("."));
      int versionNo = Integer.parseInt(version) + 1;
      String newVersion = "_" + versionNo;
      newName = justFilePath + "/" + justFileName.replace("_" + version, newVersion);
      Log.debugLog(className, "renameFileForBackup", "", "", "newFileName = " + newName);

    }catch(NumberFormatException e){
      Log.debugLog(className, "renameFileForBackup", "", "", "Exception beacuse file name does not contain \"_1\" pattern"); // In this case if file name is vuser.conf then we will trying to fetch a number in file name which it does not have. So taking the file extenstion.
      int extIndex = justFileName.lastIndexOf(".");
      if(extIndex == -1)
        extIndex = justFileName.length();
      String name = justFileName.substring(0, extIndex);
      newName = justFilePath + "/" + justFileName.replace(name,name + "_1");
      Log.debugLog(className, "renameFileForBackup", "", "", "newFileName = " + newName);
    }
    File f1 =new File(newName);
    f.renameTo(f1);
  }

  /**
   * This method will create the zip file in the temp directory, after that will unzip the file on the destination directory.
   * @param in
   * @param vector
   */
  public static Object createZipFileAndUpload(InputStream in, Vector vector){
    Log.debugLog(className, "createZipFileAndUpload", "", "", "Request type = CREATE_ZIP_AND_UPLOAD");
    FileOutputStream fileoutputStream = null;
    String zipFilePath = "";
    String unzipPath = "";
    Object obj=null;

    try {
      if(System.getProperty("os.name").trim().toLowerCase().startsWith("win")){
        zipFilePath = "C:/home/appuser/work/webapps/netstorm/temp/" + (vector.elementAt(3)).toString();
        unzipPath = "/webapps" + vector.elementAt(2).toString();
      }else{
        zipFilePath = "/tmp/" + (vector.elementAt(3)).toString();
        unzipPath = (vector.elementAt(2)).toString();
      }

      File file1 = new File(zipFilePath);
      fileoutputStream     = new FileOutputStream(file1);
      Log.debugLog(className, "createZipFileAndUpload", "", "", "File created successfully = " + zipFilePath);
      long receivedBytes = Long.parseLong(vector.elementAt(4).toString());
      Log.debugLog(className, "createZipFileAndUpload", "", "", "Total received bytes = " + receivedBytes);

      byte[] buf = new byte[64 * 1024];
      int num = 0;
      BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileoutputStream, buf.length);
      while ((num = in.read(buf)) != -1) {
        bufferedOutputStream.write(buf, 0, num);
        Log.debugLog(className, "createZipFileAndUpload", "", "", "Number of bytes write to file = " + num);
      }
      bufferedOutputStream.flush();
      bufferedOutputStream.close();
      fileoutputStream.close();
      Log.debugLog(className, "createZipFileAndUpload", "", "", "File output close successfully.");

      obj = unzipDirAndFiles(zipFilePath, unzipPath, vector.get(5).toString());

    } catch (Exception e) {
      obj = new String ("Error in create zip file & uploading.");
      Log.stackTraceLog(className, "createZipFileAndUpload", "", "", "Exception in doGet - ", e);
    }
    return obj;
  }

  
}
