package prineRo;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import pac1.Bean.CmdExec;
import pac1.Bean.Config;
import pac1.Bean.DerivedDataDTO;
import pac1.Bean.GitExec;
import pac1.Bean.GitOperationHandler;
import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.Har.HarUtils;
import pac1.Bean.HttpsRequestResolver;
import pac1.Bean.Log;
import pac1.Bean.ModuleDebugLevel;
import pac1.Bean.ReportData;
import pac1.Bean.ServerCMD;
import pac1.Bean.ServerUtils;
import pac1.Bean.TestRunData;
import pac1.Bean.TestRunDataType;
import pac1.Bean.TimeBasedDataUtils;
import pac1.Bean.acl.main.ACLPrivileges;
import pac1.Bean.rptUtilsBean;

public class OperateServlet
{
  private static String className = "OperateServlet";
        
  public static String[] getKeyWordValue(Vector vecReqObj) //for key word values
  {
    try{
      Log.debugLog(className, "getKeyWordValue", "", "", "method called");      
      String keywordValues[] =  rptUtilsBean.getKeyWordValue((String [])vecReqObj.get(1));
      Log.debugLog(className, "getKeyWordValue in operate servlet", "", "", "keyword = " + vecReqObj.get(1).toString());
      return keywordValues;
    } 
    catch(Exception ex) { Log.stackTraceLog(className, "getKeyWordValue", "", "", "Exception in getting keyword value = ",ex);}
    return null;
  }
  
  //Get all file which is required for analysis
  public static Object getAnalysisData(Vector vecReqObj)
  {
    try
    {
      Log.debugLog(className, "getAnalysisData", "", "", "Method Called.");
      ArrayList arrValuesPassed = (ArrayList) vecReqObj.get(1);
      ArrayList arrValuesToSend = new ArrayList();
      int intTestRunNum = Integer.parseInt(arrValuesPassed.get(0).toString());
      GraphNames objGraphNames = new GraphNames(intTestRunNum);
      GraphNames objEverGraphNames = new GraphNames(-1);
      arrValuesToSend.add(objGraphNames);
      arrValuesToSend.add(objEverGraphNames);
      ArrayList arrValuesPassedForCreateZipFile = (ArrayList) arrValuesPassed.get(1);
      String strAnalyzeWorkPath = arrValuesPassedForCreateZipFile.get(0).toString();
      String strTestRunNum = arrValuesPassedForCreateZipFile.get(1).toString();
      boolean booStatus = (Boolean)createZipFileOnServer(Config.getWorkPath() + "/" + strAnalyzeWorkPath, strTestRunNum, new Vector());
      arrValuesToSend.add(booStatus);
      arrValuesToSend.add(getAllFilterTestRuns());
      TestRunData objTestRunData = new TestRunData();
      objTestRunData.getDefaultTimeBasedTestRunData().msgData.setTestRun(intTestRunNum);
      objTestRunData.setTestNum(intTestRunNum);
      objTestRunData.initForNewTestRun();
      arrValuesToSend.add(objTestRunData);
      arrValuesToSend.add(getAllTemplates());
      return arrValuesToSend;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getAnalysisData", "", "", "Exception - ", e);
    }
    return null;
  }
  
  public static Object getRequestedTimeBasedTestRunData(Vector vecData)
  {   
    try
    {
      Log.debugLog(className, "getRequestedTimeBasedTestRunData", "", "", "Method Called.");
      int intTestRunNum = Integer.parseInt(vecData.get(1).toString());
      int intGranularity = Integer.parseInt(vecData.get(2).toString());
      int intTestRunDataType = Integer.parseInt(vecData.get(3).toString());
      boolean booTestAutoActivateMode = Boolean.parseBoolean(vecData.get(4).toString());
      int intNumberOfPanels = Integer.parseInt(vecData.get(5).toString());
      String strUserName = vecData.get(6).toString();
      String strStartTime = vecData.get(7).toString();
      String strEndTime = vecData.get(8).toString();
      String strPhaseName = vecData.get(9).toString();
      int intIntervalValue = Integer.parseInt(vecData.get(10).toString());
      boolean booTestViewMode = Boolean.parseBoolean(vecData.get(11).toString());
      GraphUniqueKeyDTO grpUnqKey[] = (GraphUniqueKeyDTO[])  vecData.get(12);
      TestRunDataType objTestRunDataType = (TestRunDataType)vecData.get(13);
      ReportData objReportData = new ReportData(intTestRunNum);
      if(vecData.size() > 14)
      {
        DerivedDataDTO objDerivedDataDTO = (DerivedDataDTO)vecData.get(14);
        objReportData.setDerivedDataDTO(objDerivedDataDTO);
      }  
      return objReportData.getReqTimeBasedTestRunData(booTestAutoActivateMode, strStartTime, strEndTime, strPhaseName, intGranularity, intTestRunDataType, booTestViewMode, intIntervalValue, intNumberOfPanels, strUserName, grpUnqKey, objTestRunDataType);
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getRequestedTimeBasedTestRunData", "", "", "Exception - ", e);
    }
    return null;
  }
  
  public static Object getBaselineTestRunData(Vector vecData)
  {
    try
    {
      long lngStartTime = System.currentTimeMillis();
      int intTestRunNum = Integer.parseInt(vecData.get(1).toString());
      ReportData objReportData = new ReportData(intTestRunNum, true);
      int intGranularity = Integer.parseInt(vecData.get(2).toString());
      int intTestRunDataType = Integer.parseInt(vecData.get(3).toString());
      boolean booTestAutoActivateMode = Boolean.valueOf(vecData.get(4).toString());
      int intNumberOfPanels = Integer.parseInt(vecData.get(5).toString());
      String strUserName = vecData.get(6).toString();
      String strStartTime = vecData.get(7).toString();
      String strEndTime = vecData.get(8).toString();
      String strPhaseName = vecData.get(9).toString();
      String strIntervalValue = vecData.get(10).toString();
      boolean booTestViewMode = Boolean.valueOf(vecData.get(11).toString());
      ArrayList arrGrpIdGraphIdVectName = (ArrayList)vecData.get(12);
      TestRunDataType objTestRunDataType = (TestRunDataType)vecData.get(13);
      if(vecData.size() > 14)
      {
        DerivedDataDTO objDerivedDataDTO = (DerivedDataDTO)vecData.get(14);
        objReportData.setDerivedDataDTO(objDerivedDataDTO);
      }  
      Log.debugLogAlways(className, "getBaselineTestRunData", "", "", "numTestRun = " + intTestRunNum + ", granularity = " + intGranularity + 
              ", testRunDataType = " + intTestRunDataType + ", testAutoActivateMode = " + booTestAutoActivateMode + ", numberOfPanels = " + intNumberOfPanels + 
              ", userName = " + strUserName + ", startTime = " + strStartTime + ", endTime = " + strEndTime + ", phaseName = " + strPhaseName + 
              ", interval = " + strIntervalValue + ", testViewMode = " + booTestViewMode + ", arrGrpIdGraphIdVectName = " + arrGrpIdGraphIdVectName); 
      GraphNames objGraphNames = new GraphNames(intTestRunNum);
      TestRunData objTestRunData = objReportData.getTestRunData(intGranularity, intTestRunDataType, booTestAutoActivateMode, intNumberOfPanels, strUserName, objGraphNames, strStartTime, strEndTime, strPhaseName, strIntervalValue, booTestViewMode, TimeBasedDataUtils.convertArrayListToGraphUniqueKeyDTO(objGraphNames, arrGrpIdGraphIdVectName), objTestRunDataType);
      long lngEndTime = System.currentTimeMillis();
      objTestRunData.getTimeBasedTestRunDataByKey(objTestRunDataType.getHMapKey()).setTotalProcessingTime(lngStartTime, lngEndTime); 
      return objTestRunData;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getBaselineTestRunData", "", "", "Exception - ", e);
    }
    return null;
  }
  
  public static boolean collectionDataFile(Vector vector)
  {
    try
    { 
      Log.debugLogAlways(className, "collectionDataFile method", "", "", "");
      String fileName=vector.get(1).toString();
      String indexType=vector.get(2).toString();
      ArrayList array = (ArrayList)vector.get(3);
      String workPath = Config.getWorkPath()+"/"+"/webapps/related_graphs/";
      String desFile=workPath+fileName+".rcg";
      System.out.println("destFilePath :: ||"+desFile);
      File tmpFile =new File(desFile);
      System.out.println("tmpFile.exists() |||"+tmpFile.exists());
      if(tmpFile.exists())
      {
        tmpFile.createNewFile();
      }
    
      FileOutputStream fstream = new FileOutputStream(tmpFile);
      
      BufferedOutputStream bufStream = new BufferedOutputStream(fstream);
      String header="INDEX_TYPE";
      bufStream.write(header.getBytes());
      bufStream.write(32);
      bufStream.write(indexType.getBytes());
      bufStream.write(10);
      for(int i=0;i<array.size();i++)
      {
        String line="GRAPH";
        bufStream.write(line.getBytes());
        bufStream.write(32);
        bufStream.write(array.get(i).toString().getBytes());
        bufStream.write(10);
      }
      bufStream.flush();
      bufStream.close();
      fstream.close();
      return true;
    }
    catch(Exception e)
    {
      e.printStackTrace();
      Log.stackTraceLog(className, "collectionDataFile", "", "", "Exception detail = ", e);
    }
    return false;
  }
  
  public  static ArrayList getListOfCollection()
  {
     ArrayList arrCollectionFile=null;
    try
    {
      Log.debugLogAlways(className, "getListOfCollection", "", "", "Method Called.");
      String workPath = Config.getWorkPath()+"/webapps/related_graphs/";
      File directory = new File(workPath);
      if (!directory.exists())
      {
        try
        {
          directory.mkdirs();
          rptUtilsBean.changeFilePerm(workPath, "netstorm", "netstorm", "777");
        }
        catch(Exception ex)
        {
          Log.errorLog(className, "getListOfCollection", "", "", "Error in creating directory " + workPath);
        }
      }
      File[] fList = directory.listFiles();
      arrCollectionFile=new ArrayList();
      if (fList != null)
      {
        for (int i = 0; i < fList.length; i++)
        {
          if (fList[i].isFile())
          {
            arrCollectionFile.add(fList[i].getName());
          }
        }
      }
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getListOfCollection", "", "", "Exception detail = ", e);
    }
    return arrCollectionFile;
  }
  
   public  static ArrayList deleteCollection(String fileName)
  {
     ArrayList arrCollectionFile=null;
    try
    {
      Log.debugLogAlways(className, "deleteCollection", "", "", "Method Called.");
      String workPath = Config.getWorkPath()+"/webapps/related_graphs/";
      File directory = new File(workPath);
      String[] strFiles = directory.list();
      File[] fList = directory.listFiles();
      arrCollectionFile=new ArrayList();
      if (strFiles != null)
      {
        for (int i = 0; i < strFiles.length; i++)
        {
          if (fList[i].isFile())
          {
            if (strFiles[i].equals(fileName))
            {
                fList[i].delete();
            }
            arrCollectionFile.add(fList[i].getName());
          }
        }
      }
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "deleteCollection", "", "", "Exception detail = ", e);
    }
    return arrCollectionFile;
  }
   
  public  static ArrayList getCollectionGraphData(Vector vector)
  {
    ArrayList strLines=null;
    try
    {
      Log.debugLogAlways(className, "", "getCollectionGraphData", "", "Method method");
      String fileToOpen=vector.get(1).toString();
      String workPath = Config.getWorkPath()+"//webapps/related_graphs/"+fileToOpen;
      File tmpFile =new File(workPath);
      String strLine="File not present";
      if(tmpFile.exists())
      {
        StringBuffer strData=new StringBuffer();
        if(tmpFile.exists())
        {
          BufferedReader reader=new BufferedReader(new FileReader(tmpFile));
          String line="";
          strLines=new ArrayList();
          while((line=reader.readLine())!=null)
          {
             try
            {
              if(line==null||line.length()==0)
              {
                Log.errorLog(className, "getCollectionGraphData", "", "", "strData - " + line);
              }
              else
              {
                String strMsg[] = line.split(" ");
                if(strMsg.length>1)
                {
                  strLines.add(strMsg[1]);
                }
              }
            }
            catch(Exception e)
            {
              Log.errorLog(className, "getCollectionGraphData", "", "", "Exception - " + e);
            }
          }
        }
        
      }
      else
      {
        return null;
      }
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getCollectionGraphData", "", "", "Exception detail = ", e);
    }
    return strLines;
  }
  
  public static HashMap getHistoryIcons(Vector vecReqObj)
  {
    HashMap hm1 = new HashMap();
    try
    {
      Log.debugLogAlways(className, "getHistoryIcons", "", "", "Method Called");
      String iconToGet[] = (String[])vecReqObj.get(1);
      String path = Config.getWorkPath() + vecReqObj.get(2).toString();
      Log.debugLogAlways(className, "getHistoryIcons", "", "", "path = " + path + "iconToGet[i] = " + iconToGet[0]);
      
      for(int i = 0; i < iconToGet.length; i++)
      {
        try
        {
          FileInputStream file_inputstream = new FileInputStream(new File(path + iconToGet[i]));
          byte[] bImage = new byte[file_inputstream.available()];
          file_inputstream.read(bImage);
          hm1.put(iconToGet[i], bImage);
          file_inputstream.close();
        }
        catch(Exception e)
        {
          hm1.put(iconToGet[i], new byte[0]);
          Log.errorLog(className,"getHistoryIcons", "", "", "Exception - " + e);
        }
      }
    }
    catch(Exception e)
    {
      Log.errorLog(className,"getHistoryIcons", "", "", "Exception - " + e);
    }
    return hm1;
  }

  public static Vector getMemLeakageData(Vector vecReqObj)
  {
    Vector vecToReturn = new Vector();
    String command      = (String) vecReqObj.get(1);
    String strServerKey = (String) vecReqObj.get(2);
    
    String temp = Config.getWorkPath() + "/webapps/netstorm/temp";
    ServerCMD cmd = new ServerCMD(temp, command, 0, 0L);
    Vector vecServerKeys = new Vector ();
    vecServerKeys.add(strServerKey);
    Vector vecResult = new Vector();
    vecResult.add(new StringBuffer());
    ServerUtils.getInstance().runNsuServerCommand(vecServerKeys, vecResult, cmd);
    
    String strFileName = temp + "/server" + strServerKey + ".info";
    vecToReturn = rptUtilsBean.readFileInVector(strFileName);
        
    return vecToReturn;
  }
  
  public static Object isTestRunning(Vector vecReqObj)
  {
    try 
    {
       if(ModuleDebugLevel.testRunDataLog > 0)
       {
         Log.debugLogAlways(className, "isTestRunning", "", "", "vecReqObj = " + vecReqObj);
       }   
       int intTestRunNum = Integer.parseInt(vecReqObj.get(1).toString());
       boolean booStatus = HarUtils.isTestIsOnline(intTestRunNum);
       return booStatus;
    }
    catch(Exception e)
    {
      Log.errorLog(className, "isTestRunning", "", "", "Exception - " + e);
      Log.stackTraceLog(className, "isTestRunning", "", "", "Exception - ", e);
    }
    return false;
  }
  
  public static HashMap<String, Integer> getProjSubProjPermissionMap(String strUserName, String strPrivileges, int intProjectId, String strSubProjectName)
  {
    String strKey = "";
    String strProjectSubProject = "";
    int userPermission = 0;
    long lngUserPermission = 0;
    HashMap<String, Integer> hmServerResultData = new HashMap<String, Integer>();
    try
    {
      ACLPrivileges objACLPrivileges = new ACLPrivileges(strUserName, intProjectId + "", strPrivileges);
      String path = "ScriptM";
      String feature = "Scripts";
      HashMap hsData = objACLPrivileges.getUserPermissionMap(path, feature, strSubProjectName);
      hsData = ((HashMap)hsData.get("data"));
    
      Set entrySet = hsData.keySet();
      Iterator itr = entrySet.iterator();
      
      while(itr.hasNext())
      {
        strKey = (String)itr.next();
        
        HashMap hm = (HashMap)hsData.get(strKey);
       
        Set setprojsubproj = hm.keySet();
        Iterator itrprojsubproj = setprojsubproj.iterator();
        while(itrprojsubproj.hasNext())
        {
          strProjectSubProject = (String)itrprojsubproj.next();
          lngUserPermission = 0;
          try{
          lngUserPermission = (Long)hm.get(strProjectSubProject);
          }
          catch(Exception e)
          {
            e.printStackTrace();
          }
          userPermission = Integer.parseInt(lngUserPermission + "");
          strProjectSubProject = strKey + "|" + strProjectSubProject;  
          hmServerResultData.put(strProjectSubProject, userPermission);   
         }
      }
    }
    catch(Exception e)
    {    
      e.printStackTrace();      
    }
    return hmServerResultData;
    
  }
  
  
   public static StringBuffer getGitPermission(String protocol, String host,int port, String username) {
    StringBuffer inputLine = null;
    try{
    URL url = new URL(protocol+"://"+host+":"+port+"/DashboardServer/acl/capability/featurePerm?userName="+username+"&component=ProductUI&feature=Git%20Settings");
    System.out.println("url in servlet - "+url);
    HttpsRequestResolver.disableSslVerification();
    HttpURLConnection con = (HttpURLConnection) url.openConnection();
    con.setRequestMethod("GET");
    int responseCode = con.getResponseCode();
    BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
    inputLine = new StringBuffer();
    String line;
     while ((line = in.readLine()) != null) {
            inputLine.append(line);
        }
        in.close();
    }catch(Exception e){
        e.printStackTrace();
    }
    return inputLine;
   }

  
  
  public static Object runCmdForGitOpertation(Vector vecReqObj , String serverIP)
  {
    
    Vector vecToReturnAllData = new Vector();
    Object GitCmdResult = null;
    try{
      Log.debugLogAlways(className, "runCmdForGitOpertation", "", "", " runCmdForGitOpertation method called.");
      long lngStartTime = System.currentTimeMillis();
      String command =vecReqObj.get(0).toString();
      String path =vecReqObj.get(1).toString();
      String msg =vecReqObj.get(2).toString();
      String url =vecReqObj.get(3).toString();
      String username=vecReqObj.get(4).toString();
      String productName=vecReqObj.get(5).toString();
      int gitPassType=(Integer)vecReqObj.get(6);
      String gitPass=vecReqObj.get(7).toString();
      String userName=username.split("\\+")[0];
      String dir_new="scripts";
    System.out.println("commit arguments - "+msg+", "+dir_new+", "+path+", "+userName+", "+productName+", "+gitPassType);
    if(command.equalsIgnoreCase("GIT Commit"))
    {
      GitExec.passType=gitPassType;
      GitExec.pass=GitExec.decryptEncryptPass(gitPass);
       GitCmdResult=new GitOperationHandler().commitFilesInGIT(msg,dir_new,path,userName,"scripts",url,productName);
        Log.debugLogAlways(className, "runCmdForGitOpertation", "", "", "for commit result = "+GitCmdResult);
    }
    else if(command.equalsIgnoreCase("GIT Refresh"))
    {
        GitExec.passType=gitPassType;
        GitExec.pass=GitExec.decryptEncryptPass(gitPass);
        GitCmdResult=new GitOperationHandler().handleRefeshFromGIT(dir_new,userName,"scripts",url,productName);
          Log.debugLogAlways(className, "runCmdForGitOpertation", "", "", "for refrsh result = "+GitCmdResult);
    }
    else if(command.equalsIgnoreCase("GIT LOG"))
    {
        GitExec.passType=gitPassType;
        GitExec.pass=GitExec.decryptEncryptPass(gitPass);
        Log.debugLogAlways(className, "runCmdForGitOpertation", "", "", "for GIT LOG.");
        return new GitOperationHandler().getGIT_VersionLogs(path,url,userName,"scripts",productName);
    }
    else if(command.equalsIgnoreCase("GIT DIFF"))
    {
        Log.debugLogAlways(className, "runCmdForGitOpertation", "", "", "for GIT DIFF.");
         GitExec.passType=gitPassType;
        GitExec.pass=GitExec.decryptEncryptPass(gitPass);
         return new GitOperationHandler().getGITdiff(path,url,userName,"scripts",productName);
    }
    else if(command.equalsIgnoreCase("GIT FILE"))
    {
        Log.debugLogAlways(className, "runCmdForGitOpertation", "", "", "for GIT FILES.");
        GitExec.passType=gitPassType;
        GitExec.pass=GitExec.decryptEncryptPass(gitPass);
        return new GitOperationHandler().getGITModifyFiles(path,url,userName,"scripts",productName);
    }
    else if(command.equalsIgnoreCase("GIT REVERT"))
    {
       Log.debugLogAlways(className, "runCmdForGitOpertation", "", "", "for GIT REVERT.");
       GitExec.passType=gitPassType;
      GitExec.pass=GitExec.decryptEncryptPass(gitPass);
      return new GitOperationHandler().getGITRevert(url,userName,"scripts",path,msg,productName);
    }
    else
    {
         GitCmdResult=new GitOperationHandler().handleCloneEventFromGIT(dir_new,url,userName);
        GitExec.passType=gitPassType;
        GitExec.pass=GitExec.decryptEncryptPass(gitPass);
        Log.debugLogAlways(className, "runCmdForGitOpertation", "", "", "for clone result = "+GitCmdResult);
    }
    
   vecToReturnAllData.add(GitCmdResult);
   Log.debugLogAlways(className, "runCmdForGitOpertation", "", "", " command result is = "+GitCmdResult);
 }
catch(Exception ex) {  Log.errorLog(className, "runCmdForGitOpertation", "", "", "Exception - " + ex);}
 return vecToReturnAllData;
}
  
   public static Object getNameEscapeValue(Vector vecReqObj)
   {
     String result=null;
     try
     {
	Log.debugLogAlways(className, "getNameEscapeValue", "", "", "method called.");
        String escapeValue=Config.getValue("netstorm.scripts.nameValueEscapeChars");
        StringBuffer nameEscapeValue=new StringBuffer(escapeValue);
        Log.debugLogAlways(className, "getNameEscapeValue", "", "", "nameValueEscapeChars:"+nameEscapeValue);
	return nameEscapeValue;
     }
     catch(Exception e)
     {
       Log.errorLog(className, "getNameEscapeValue", "", "", "Exception - " + e);
     }
     return null;
   }
   
 public static Object  getEncodeFileForActionMenu(Vector vecReqObj)
 {
     try
     {
	Log.debugLogAlways(className, "getEncodeFileForActionMenu", "", "", "getEncodeFileForActionMenu method called.");
	Vector vecReturnedOutput=new Vector();
	ArrayList arrEncodeCmd_Name=(ArrayList)vecReqObj.get(1);
	String inputfilename=(String)arrEncodeCmd_Name.get(0);
	String outputfilename=(String)arrEncodeCmd_Name.get(1);
	if(outputfilename.equals("SAME AS INPUT"))
	 outputfilename=inputfilename;
	String column_name=(String)arrEncodeCmd_Name.get(2);
	if(column_name.equals("COMPLETE FILE"))
	 column_name="0";
	String delimerter=(String)arrEncodeCmd_Name.get(3);
	String timeStamp=(String)arrEncodeCmd_Name.get(4);
	boolean returnvalue=false;
	String encodecmd="nsu_encrypt";
	String args="-f "+inputfilename+" -c "+column_name+ " -d "+delimerter+" -o "+outputfilename+" -l "+timeStamp;
	CmdExec encode=new CmdExec();
	
	Vector reltVec = encode.getResultByCommand(encodecmd,args, 1,"cavisson","cavisson");

			  for (int i = 0; i < reltVec.size(); i ++)
				Log.debugLogAlways(className, "getEncodeFileForActionMenu", "", "", i + "Message from CmdExec " + reltVec.get(i).toString());

			  Log.debugLogAlways(className, "getEncodeFileForActionMenu", "", "", "Vector Size :" + reltVec.size() + ":: Arguments :" +args);  
			  if(reltVec.size()>0)
			  {
				if ((reltVec.get(reltVec.size()-1).toString()).startsWith("ERROR"))
				{
				  returnvalue=false;
				  vecReturnedOutput.add(returnvalue);
				  String msg= reltVec.get(0).toString();
				  vecReturnedOutput.add(msg);
				}
				
			 }
			 else
			 {
				 returnvalue=true;
				 vecReturnedOutput.add(returnvalue);
				 String msg="SUCCESS";
				 vecReturnedOutput.add(msg);
			 }
		
	Log.debugLogAlways(className, "getEncodeFileForActionMenu", "", "", "Column del:"+delimerter+"|Return value:"+returnvalue);
	return vecReturnedOutput;
    }
    catch(Exception ex) {  Log.errorLog(className, "getEncodeFileForActionMenu", "", "", "Exception Occurred- " + ex); }
	return null;
 }
}
