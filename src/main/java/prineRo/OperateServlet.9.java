package prineRo;

import com.cavisson.cavmon.client.SendJavaObjectRequest;
import com.cavisson.cavmon.dto.NDBootStrapConfigDTO;
import com.cavisson.netdiagnostics.Bean.NDReadAndUpdateXML;
import com.cavisson.netdiagnostics.Bean.ReadXml;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Vector;
import pac1.Bean.Config;
import pac1.Bean.Log;
import pac1.Bean.rptUtilsBean;

public class OperateServlet
{
  private static String className = "OperateServlet";

  private static boolean isInsideDir(File baseDir, File target) throws IOException
  {
    String basePath = baseDir.getCanonicalPath();
    String targetPath = target.getCanonicalPath();
    String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
    return targetPath.equals(basePath) || targetPath.startsWith(prefix);
  }
  
  public static boolean updateFunctionalGroupInServer(Vector fngrpvalues)	
	{
	  try
	  {
		  Log.debugLog(className, "updateFunctionalGroupInServer", "", "", "Method Started. fngrpvalues = " + fngrpvalues);
		  File f = new File(Config.getWorkPath() + "/lps/conf/functional.txt");
		  PrintWriter pw = new PrintWriter(new FileWriter(f)); //PrintWriter
		  System.out.println("before loop tmpFunctList = " + fngrpvalues);
		  //apend the line to the file
		 for(int i=0; i < fngrpvalues.size(); i++)
		 {
		  String str = fngrpvalues.get(i).toString();
		  System.out.println("dataValue ======== " + str);
		  pw.println(str); //PrintWriter
		  pw.flush();
		 }
		  pw.close(); //PrintWriter
	  }
	  catch (Exception e)
	 {
	 	Log.stackTraceLog(className, "updateFunctionalGroupFromServer", "", "", "Exception = ", e);
	 	return false;
	 }
	 return true;
	}
  
  public static Object addDeployinstrumentationprofiletoServer(String ApplicationServerHost,String PortNumber,String JVMID,String InstrumentationProfile)
	{
	 Log.debugLog(className, "DeleteDiscoverInstrumentationDataFromServer", "", "", "Method Started. Application_Server_Host = " + ApplicationServerHost + "Port_Number = " + PortNumber + "JVM_ID = "+ JVMID + "Instrumentation_profile =" + InstrumentationProfile);

	  try
	 {
		
		NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		ndReadAndUpdateXML.appendServerDetailToConfFile(ApplicationServerHost,PortNumber,JVMID,InstrumentationProfile);
		return new java.lang.Boolean(true);
		  
	 }
	 catch (Exception ex)
	 {
	 	Log.stackTraceLog(className, "DeleteDiscoverInstrumentationDataFromServer", "", "", "Exception = ", ex);
	 	Object errorMessage = new Object();
	 	errorMessage = "Error:Exception in OperateServlet";
	 	return new java.lang.Boolean(false);
	 }
	}
  
  public static Object updateDeployinstrumentationprofiletoServer()
	{
	
  
		return null;
	}
  
  public static Object deleteDeployinstrumentationprofiletoServer(Vector vecReqObj)
	{

	 try
	 {
		
	 
	   Object values [] = (Object[])vecReqObj.get(1);
	   
	   
	   String deleteValue[] = (String[])values;
	   
	   	   
	  
		NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		
		return new java.lang.Boolean(true);
		  
	 }
	 catch (Exception ex)
	 {
	 	Log.stackTraceLog(className, "DeleteDiscoverInstrumentationDataFromServer", "", "", "Exception = ", ex);
	 	Object errorMessage = new Object();
	 	errorMessage = "Error:Exception in OperateServlet";
	 	return new java.lang.Boolean(false);
	 }
  
	}
  
  public static Object applyProfileToJVM(String ApplicationServerHost,String PortNumber,String JVMID,String InstrumentationProfile)
	{
   Log.debugLog(className, "applyProfileToJVM", "", "", "Method Started. Application_Server_Host = " + ApplicationServerHost+ "Port_Number ="+ PortNumber + "JVM_ID = "+ JVMID+"Instrumentation_profile = "+ InstrumentationProfile);

	 try
	 {
	   
		Log.debugLog(className, "applyProfileToJVM", "", "", "Calling BEAN = ");
		
					
		
		
		NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		
		ndReadAndUpdateXML.appendServerDetailToConfFile(ApplicationServerHost,PortNumber,JVMID,InstrumentationProfile);
		
		Log.debugLog(className, "applyProfileToJVM", "", "", "Calling BEAN Ended = ");
		return new java.lang.Boolean(true);
	 }
	 catch (Exception ex)
	 {
	 	Log.stackTraceLog(className, "applyProfileToJVM", "", "", "Exception = ", ex);
	 	Object errorMessage = new Object();
	 	errorMessage = "Error:Exception in OperateServlet";
	 	return new java.lang.Boolean(false);
	 }
	}
  
  public static Object savemanagedinstrumentationprofiletoServer(Vector vecReqObj)
	{
		
	   try
	   { 
	    
		String ApplicationServerHost_=vecReqObj.get(1).toString(); 
		String PortNumber_=vecReqObj.get(2).toString(); 
		String JVMID =vecReqObj.get(3).toString(); 
		StringBuffer managedinstrumentationdata=(StringBuffer)vecReqObj.get(4);
	    NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
	  
		ndReadAndUpdateXML.updateXmlFile(ApplicationServerHost_,PortNumber_,JVMID,"Yes" , managedinstrumentationdata);
		return new java.lang.Boolean(true);
		
		
	   }
	   catch (Exception ex)
	   {
		 Log.stackTraceLog(className, "savemanagedinstrumentationprofiletoServer", "", "", "Exception = ", ex);
		 Object errorMessage = new Object();
		 errorMessage = "Error:Exception in OperateServlet";  
		 return new java.lang.Boolean(false);
		 
	   }
		
		
		
	   
	}
  public static Object saveAsmanagedinstrumentationprofiletoServer(Vector vecReqObj)
	{
		
	   try
	   { 
	   	
		String ApplicationServerHost_=vecReqObj.get(1).toString(); 
		String PortNumber_=vecReqObj.get(2).toString(); 
		String JVMID=vecReqObj.get(3).toString();
		StringBuffer managedinstrumentationdata=(StringBuffer)vecReqObj.get(4);
	    NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		
		ndReadAndUpdateXML.updateXmlFile(ApplicationServerHost_,PortNumber_,JVMID,"Yes" ,managedinstrumentationdata);
		
		
		return new java.lang.Boolean(true);
		
		
	   }
	   catch (Exception ex)
	   {
		 Log.stackTraceLog(className, "savemanagedinstrumentationprofiletoServer", "", "", "Exception = ", ex);
		 Object errorMessage = new Object();
		 errorMessage = "Error:Exception in OperateServlet"; 
		 return new java.lang.Boolean(false);
		  
		 
	   }
		
		
		
	   
	}
  
  public static LinkedHashMap<String,LinkedHashMap<String,LinkedHashMap<String,ArrayList<String>>>> getInstrumentationprofileData(String[] xmlfilename)
	{
 	  
		try 
	    {	
	 	    System.out.println("calling instrumentationProfileSelection: "+xmlfilename);
	 		
	 		
	 		StringBuffer fileContent= null;
	 		
	 		LinkedHashMap<String,LinkedHashMap<String,LinkedHashMap<String,ArrayList<String>>>> mapofxmlfile = null;
	 		
	 		ReadXml readxml = new ReadXml();
	 		
	 		System.out.println("calling file");
	 		
	 		String workPath = Config.getWorkPath();
	 		
	 		String FileName = workPath+"/lps/conf/nd_iprofiles/BackFrontTier.xml";
	 		System.out.println("FileName: "+FileName);
	 		
            File fileNamewithpath = new File(FileName);
            
            System.out.println("FileName with path "+fileNamewithpath);
            
            mapofxmlfile = readxml.getXMLData(fileNamewithpath);
            
            System.out.println("value of linkHashMap from readxml"+mapofxmlfile);
           
           return mapofxmlfile;
	    } 
	    catch (Exception e)
		{
			        Log.stackTraceLog(className, "getInstrumentationprofileData", "", "", "Exception = ", e);
			        Object errorMessage = new Object();
			        errorMessage = "Error:Exception in OperateServlet";
			   System.out.println("Error while doing file operation");
			   return null;
		}
				
	}
  
  public static ArrayList getfunctionalGroup()
	{
		try
		{
			ArrayList filecontents = new ArrayList();

			
			File f = new File(Config.getWorkPath() + "/lps/conf/functional.txt");
			
			
	   	return filecontents;
		}
		catch (Exception ex)
		{
			Log.stackTraceLog(className, "getfunctionalGroup", "", "", "Exception = ", ex);
			Object errorMessage = new Object();
			errorMessage = "Error:Exception in OperateServlet"; 
			return null;
		}
	}
  
  public static Object resetToDefaultManageInstrumentationprofiletoServer(Vector vecReqObj)
	{
		
	   try
	   { 
	  	
		
		String JVM_ID=vecReqObj.get(2).toString(); 
		StringBuffer managedinstrumentationdata=(StringBuffer)vecReqObj.get(4);
	    NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		
		ndReadAndUpdateXML.setDefaultValueInXML(JVM_ID,managedinstrumentationdata);
		
	
		return new java.lang.Boolean(true);
		
		
	   }
	   catch (Exception ex)
	   {
		 Log.stackTraceLog(className, "savemanagedinstrumentationprofiletoServer", "", "", "Exception = ", ex);
		 Object errorMessage = new Object();
		 errorMessage = "Error:Exception in OperateServlet";  
		 return new java.lang.Boolean(false);
		 
	   }
   
  	}
  
  public static Object deletemanagedinstrumentationprofiletoServer(Vector vecReqObj)
	{
 	 try
	 {
		Object values [] = (Object[])vecReqObj.get(1);
	   
		String deleteValue[] = (String[])values;
	   
	    Log.debugLog(className, "applyProfileToJVM", "", "", "Method Started. deleteValue = "+deleteValue );
	   
	    NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		
		 ndReadAndUpdateXML.deleteProfiles(deleteValue);			
		
		return new java.lang.Boolean(true);
		
	   
	   
	 }
	 catch (Exception ex)
	 {
	 	Log.stackTraceLog(className, "savemanagedinstrumentationprofiletoServer", "", "", "Exception = ", ex);
	 	Object errorMessage = new Object();
	 	errorMessage = "Error:Exception in OperateServlet";
	 	return new java.lang.Boolean(false);
	 }

	}
  public static String[][] getAddedBrowsePathToTableDiscoverInstrumentationData()
	{
	  try
	  {
		  String[][] AddedBrowsePath = null;

		  Log.debugLog(className, "getAddedBrowsePathToTableDiscoverInstrumentationData", "", "", "Method Started.");
		
		NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		return ndReadAndUpdateXML.getAddedBrowsePath();
	 }
		 
	 catch (Exception ex)
	 {
		 Log.stackTraceLog(className, "getAddedBrowsePathToTableDiscoverInstrumentationData", "", "", "Exception = ", ex);
		 Object errorMessage = new Object();
		 errorMessage = "Error:Exception in OperateServlet";
		 return null;
	 }
	}
  
  public static ArrayList getListOfXMLFileDiscoverInstrumentationData()
	{
		  try
		  {
			  ArrayList ListOfXMLFile = null;

			  Log.debugLog(className, "getListOfXMLFileDiscoverInstrumentationData", "", "", "Method Started.");
			
			NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
			return ndReadAndUpdateXML.getListOfXMLFile();
		 }
			 
		 catch (Exception ex)
		 {
			 Log.stackTraceLog(className, "getListOfXMLFileDiscoverInstrumentationData", "", "", "Exception = ", ex);
			 Object errorMessage = new Object();
			 errorMessage = "Error:Exception in OperateServlet";
			 return null;
		 }
		
  	}
  
  public static Object getListOfXMLFileDiployInstrumentationProfile()
  {
	  try
	  {
		  ArrayList ListOfXMLFile = null;

		  Log.debugLog(className, "getListOfXMLFileDiployInstrumentationProfile", "", "", "Method Started.");
		
		NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		return ndReadAndUpdateXML.getListOfXMLFile();
	 }
		 
	 catch (Exception ex)
	 {
		 Log.stackTraceLog(className, "getListOfXMLFileDiployInstrumentationProfile", "", "", "Exception = ", ex);
		 Object errorMessage = new Object();
		 return errorMessage = new java.lang.Boolean(false);
	 }
  }
  
  public static Object getAddedServerListDiployInstrumentationProfile()
  {
	  try
	  {
		  String[][] AddedServerList = null;

		  Log.debugLog(className, "getAddedServerListDiployInstrumentationProfile", "", "", "Method Started.");
		
		NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		return ndReadAndUpdateXML.getAddedServerList();
	 }
		 
	 catch (Exception ex)
	 {
		 Log.stackTraceLog(className, "getAddedServerListDiployInstrumentationProfile", "", "", "Exception = ", ex);
		 Object errorMessage = new Object();
		 return errorMessage = new java.lang.Boolean(false);
	 }
  }
  
  public static boolean getCreateDefaultProfile(String values)
	{
		

		NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		System.out.println("crtDefaultProValue===="+ values);
		
		String values_[] = rptUtilsBean.strToArrayData(values, "$$");
		
        for (int i=0; i<values_.length; i++)
        	System.out.println("arg"+i+" = "+values_[i]);
        int reqType =Integer.parseInt(values_[1]);
        String profileName=values_[2];
             	

		 ArrayList<String> arrAppFilePaths = new ArrayList();	    
		 ArrayList<String> arrTargetProfilePaths = new ArrayList();
		 
		 String tempErrMsg = "";
		 StringBuffer GlobalContent = null;
		 
		 
		 String strServerName = "";
		 
		 GlobalContent = ndReadAndUpdateXML.getGlobalFileContent();
			
			String Req_type = "nd_boot_strap_config";
			
			System.out.println("iiiiiiiiiiii[operateServlet]--- crtDefaultProValue="+values_[0].toString());
			String arrServerSourceList[] = rptUtilsBean.strToArrayData(values_[0], "####");
			
			System.out.println("arrServerSourceList="+arrServerSourceList.length);
			
			 for(int i=0;i<arrServerSourceList.length;i++)
	    	  {
	    		System.out.println("values in arrServerSourceList[] array ======="+arrServerSourceList[i]);
	    	    String arrServerSourceListEachRow_ [] = rptUtilsBean.strToArrayData (arrServerSourceList[i],"|");
	    	    System.out.println("values in arrServerSourceList[0] index [OperateServlet]======="+arrServerSourceList[0]);
	    	    strServerName = arrServerSourceListEachRow_[0];//Note we need capture all the server names if the server list size is more then 1.
	    	    System.out.println("name of server is:[OperateServlet] ======="+strServerName);
	    	    
	    	    System.out.println("length of array====[operateServlet]---"+arrServerSourceListEachRow_.length);
	    	    arrAppFilePaths.add(arrServerSourceListEachRow_[1]);
	    	    arrTargetProfilePaths.add(arrServerSourceListEachRow_[2]);
            }
			
			NDBootStrapConfigDTO obj=new NDBootStrapConfigDTO();
			 
		   System.out.println("name of the server :===== [createDefaultProfile]--"+strServerName);
		   obj.setServerName(strServerName);
		   obj.setReqType(Req_type);
		   obj.setArrAppFilePaths(arrAppFilePaths);
		   obj.setOption (reqType);
		   obj.setGlobalFile(GlobalContent);
		      
		   System.out.println("Sending java object");
		   SendJavaObjectRequest sjor = new SendJavaObjectRequest(obj,"on");
		   System.out.println("Response--------------------------");
		   Object response = sjor.sendJavaObjectRequest();
		   System.out.println("Response object === "+response);
		   
		   ArrayList arrXMLDir = null;
		   
		   if(response != null)
		   {
				NDBootStrapConfigDTO respDirObj = null;
				if(response instanceof NDBootStrapConfigDTO)
				{
					System.out.println(" NDBootStrapConfigDTO respDirObj = null;");
					respDirObj = (NDBootStrapConfigDTO)response;
					arrXMLDir =  (ArrayList)respDirObj.getArrBootStrapConfig();
					System.out.println("Xml data ===============[operateServlet] " + arrXMLDir );
				}
			  
			   if(arrXMLDir != null)
				{
					int [] arrStatus = respDirObj.getStatusOfEachXML();
					StringBuffer[] arrErrMsg = respDirObj.getErrMsgOfEachXML();
					
					for(int i=0; i < arrStatus.length; i++)
					{
						System.out.println (" arrStatus.length");
						if(arrStatus[i] == -1) // -1 means error for this XML
						{
							tempErrMsg += arrErrMsg[i].toString()+"\n"; 
						}  
					} 
					
					tempErrMsg = rptUtilsBean.replaceSpecialCharacter(tempErrMsg);
					StringBuffer tempSuccessAppendData = new StringBuffer();
					
					if(reqType == 1)
					{
						ArrayList arrprofileName = new ArrayList();
						arrprofileName.add(profileName);
					
			         System.out.println("calling writeBufferValuetoXmlFile method ="+"[operateServlet]== "+ arrprofileName+"xml data=[operateServlet]= "+arrXMLDir );  
			         
					}
						
					
					if(tempSuccessAppendData.length() == 0)// Means no success 
						return false;
				}
				else //When arrXMLDir == null means overall status is == -1
				{
					if(respDirObj.getOverallStatus() == -1)//-1 means Error
					 {
						 tempErrMsg = respDirObj.getOverallErrMsg().toString();
					 }

					 tempErrMsg = rptUtilsBean.replaceSpecialCharacter(tempErrMsg);
				}
				return true;
		    }
			else
			{
				String responseToReturn = "Error in making connection to server.";
				return false;
			}
  }
  
  public static ArrayList getListOfXMLFileManageInstrumentationProfile()
	{
		  ArrayList ListOfXMLFile = null;
		  
		  try
		  {
			  Log.debugLog(className, "getListOfXMLFileManageInstrumentationProfile", "", "", "Method Started.");
			
			NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
			
			
			ListOfXMLFile = ndReadAndUpdateXML.getListOfXMLFile();
			System.out.println("try list of files ======================== "+ListOfXMLFile);
	    }
			 
	    catch (Exception ex)
	    {
			 Log.stackTraceLog(className, "getListOfXMLFileManageInstrumentationProfile", "", "", "Exception = ", ex);
			 Object errorMessage = new Object();
			 errorMessage = "Error:Exception in OperateServlet";
	    }
		  
		  System.out.println("list of files ======================== "+ListOfXMLFile);
	return ListOfXMLFile;
  	} 
  
  public static String[][] getAddedServerListManageInstrumentationProfile()
	{
	  try
	  {
		  String[][] AddedServerList = null;

		  Log.debugLog(className, "getAddedServerListManageInstrumentationProfile", "", "", "Method Started.");
		
		NDReadAndUpdateXML ndReadAndUpdateXML = new NDReadAndUpdateXML();
		return ndReadAndUpdateXML.getAddedServerList();
	 }
		 
	 catch (Exception ex)
	 {
		 Log.stackTraceLog(className, "getAddedServerListManageInstrumentationProfile", "", "", "Exception = ", ex);
		 Object errorMessage = new Object();
		 errorMessage = "Error:Exception in OperateServlet";
		 return null;
	 }
}
  
  public static Vector getServerNames()
	{
	 Vector vResult = new Vector();
	 Vector vecServerName = new Vector();
	 try
	 {
		String strNSAPICmd;
		StringBuffer strBufNSAPICmd = new StringBuffer();
		String object;
		strNSAPICmd = "nsu_show_server";
		object = "-a -r";
		
		Vector vecItems = new Vector();
		vecItems.add("");
		vecItems.add("nsu_show_server");
		vecItems.add("-a -r");
		vecItems.add("");
		vecItems.add("netstorm");
		vecItems.add(null);
		vecItems.add(Integer.valueOf(0));

		 Vector vecData = (Vector) runCmd(vecItems);
		 
		 Vector vect = new Vector();
		 
		 for (int i = 0; i < vecData.size(); i++) 
		 {
		   String[] serverarry = rptUtilsBean.split(vecData.get(i).toString(), "|");
				 
		   vect.add(serverarry[0] +"|"+serverarry[7]);
		 }
		 vecServerName = vect;
		
	 } 
	 catch (Exception e)
	 {
		e.printStackTrace();
		return null;
	 }
	 System.out.println("vecserver = " + vecServerName);
	 return vecServerName;
	}
  
  public static ArrayList getControllerTypeAndExternalControllerInfo()
	{
	  Log.debugLog(className, "getControllerTypeAndExternalControllerInfo", "", "", "Method Starts.");
	  ArrayList finalarrdata = new ArrayList();
	  try
	  {
		  Vector vCmd = new Vector();
		  
		  vCmd.add("");
		  vCmd.add("nsi_get_controller_type");
		  vCmd.add("");
		  vCmd.add("");
		  vCmd.add("netstorm");
		  vCmd.add(null);
		  vCmd.add(0);
			
		  // call command
		  Vector vReturn = (Vector)runCmd(vCmd);

		 
          if (vReturn == null)
          {
            Log.errorLog(className, "getControllerTypeAndExternalControllerInfo", "", "", "Error in getting output output from nsi_get_controller_type");
          } 
		  else
		  {
			  if (vReturn.size() > 0)
			  {
			  	// Check if return last line is ERROR then log error
			    if (((String)vReturn.lastElement()).startsWith("ERROR"))
	            {
	             Log.errorLog(className, "getControllerTypeAndExternalControllerInfo", "", "", "Error in getting output output from nsi_get_controller_type");
	            }
			  }
		  }

		  finalarrdata.add(vReturn.get(0).toString());
		 
          vCmd.clear();

          vCmd.add("");
		  vCmd.add("nsi_get_ext_controller");
		  vCmd.add("");
		  vCmd.add("");
		  vCmd.add("netstorm");
		  vCmd.add(null);
		  vCmd.add(0);
	
		  vReturn = (Vector)runCmd(vCmd);

		  if (vReturn == null)
          {
            Log.errorLog(className, "getControllerTypeAndExternalControllerInfo", "", "", "Error in getting output output from nsi_get_external_controller");
          } 
		  else
		  {
			  if (vReturn.size() > 0)
			  {
			  	// Check if return last line is ERROR then log error
			    if (((String)vReturn.lastElement()).startsWith("ERROR"))
	            {
	             Log.errorLog(className, "getControllerTypeAndExternalControllerInfo", "", "", "Error in getting output output from nsi_get_external_controller");
	            }
			  }
		  }
		  finalarrdata.add(vReturn.get(0).toString());

		  return finalarrdata;	
	  }	
	  catch(Exception e)
	  {
            Log.errorLog(className, "getControllerTypeAndExternalControllerInfo", "", "", "Exception -"+e);
	    Log.stackTraceLog(className, "getControllerTypeAndExternalControllerInfo", "", "", "Exception - ", e);
        return finalarrdata;
	  }
	}
  
 public static Vector readTarFile(InputStream is, Vector vecReqObj)
 {
   Log.debugLog(className, "readTarFile", "", "", "Request type = READ_TAR_FILE");
  
   Vector vSendData = new Vector();
   File f = null;
   try
   {
	   String path = vecReqObj.elementAt(1).toString();
       FileInputStream fis = new FileInputStream(path);
       BufferedInputStream bis = new BufferedInputStream(fis);
       byte[] buffer = new byte[fis.available()];
   
       int readCount = 0;
       // read the file into the vector; an empty buffer would never reach end of stream
       while (buffer.length > 0 && (readCount = bis.read(buffer)) != -1)
       {
         vSendData.add(buffer);
   
         Log.debugLog(className, "readTarFile", "", "", "Number of bytes write to vector = " + readCount);
       }
     return vSendData;
   }
   catch(Exception e)
   {
	   Log.stackTraceLog(className, "readTarFile", "", "", "Exception - ", e);
	   return vSendData;
   }
}
  
  public static boolean uploadTarFileForProjSubProj(InputStream is, Vector vecReqObj)
  {
       boolean status;
       File inpFile = null;
       Log.debugLog(className, "uploadTarFileForProjSubProj", "", "", "Request type = TAR_FILE_UPLOAD_PROJ_SUBPROJ");

       System.out.println("vecReqObj = "+vecReqObj);
       try
       {
         int i = 0;
         String fileName = Config.getWorkPath() + vecReqObj.elementAt(2);
         String filePath = "";
         filePath = fileName + "/" + vecReqObj.elementAt(3).toString();
         if (!isInsideDir(new File(Config.getWorkPath()), new File(fileName)) || !isInsideDir(new File(fileName), new File(filePath)))
         {
           Log.errorLog(className, "uploadTarFileForProjSubProj", "", "", "Invalid upload path = " + filePath);
           status = false;
           return status;
         }
         if (new File(fileName).exists() == false)
         {
           if (!new File(fileName).mkdirs())
           {
             Log.debugLog(className, "uploadTarFileForProjSubProj", "", "", fileName + " directory cannot be created so returned");
             status = false;
             return status;
           }
           else
           {
             Log.debugLog(className, "uploadTarFileForProjSubProj", "", "", fileName + " directory is created.");
             rptUtilsBean.changeFilePerm(fileName, "netstorm", "netstorm","777");
           }
         }

         inpFile = new File(filePath);
         FileOutputStream fos = new FileOutputStream(inpFile);
         Log.debugLog(className, "uploadTarFileForProjSubProj ", "", "", "File created successfully = " + filePath);

         long totalRevBytes = Long.parseLong(vecReqObj.elementAt(4).toString());
         Log.debugLog(className, "uploadTarFileForProjSubProj ", "", "", "Total received bytes = " + totalRevBytes);
         
		 int byteread = 0;
		 byte[] data = new byte[65536];
		 BufferedOutputStream stdin = new BufferedOutputStream(fos, data.length);
		  
		 // read the file
		 while ((byteread = is.read(data)) != -1) 
		 {
		   stdin.write(data, 0, byteread);
		   Log.debugLog(className, "uploadTarFileForProjSubProj ", "", "", "Number of bytes write to file = " + byteread);
		 }

         stdin.flush();
         stdin.close();
         fos.close();
		 
		 Log.debugLog(className, "uploadTarFileForProjSubProj ", "", "", "File output close successfully.");

         status = true;
         rptUtilsBean.changeFilePerm(filePath, "netstorm", "netstorm", "777");
       }
       catch (Exception e)
       {
         status = false;
         String msg = new String("Error in create zip file & uploading.");
         Log.stackTraceLog(className, "uploadTarFileForProjSubProj ", "", "", "Exception in doGet - ", e);
       }
       return status;
  }
// end uploadTarFileForProjSubProj method
  
  public static boolean uploadTarFile(InputStream is, Vector vecReqObj)
  {
       boolean status;
       File inpFile = null;
       Log.debugLog(className, "uploadTarFile", "", "", "Request type = TAR_FILE_UPLOAD");

       System.out.println("vecReqObj = "+vecReqObj);
       try
       {
         int i = 0;
         String fileName = Config.getWorkPath() + "/.tmp/.controller/";
         String filePath = "";
		 if (System.getProperty("os.name").trim().toLowerCase().startsWith("win"))
         filePath = fileName + vecReqObj.elementAt(3).toString();

		 else
         filePath = fileName + vecReqObj.elementAt(3).toString();

		 if (!isInsideDir(new File(fileName), new File(filePath)))
		 {
		   Log.errorLog(className, "uploadTarFile", "", "", "Invalid upload path = " + filePath);
		   status = false;
		   return status;
		 }

		if (new File(fileName).exists() == false)
         {
			if (new File(fileName).mkdir())
             {
				 Log.debugLog(className, "uploadTarFile", "", "", "/home/appuser/work/.tmp/.controller/ directory is created.");
             }
		 }
		 else
		 {
			  if (new File(fileName).delete() == true)
				  {
				  Log.debugLog(className, "uploadTarFile", "", "", "/home/appuser/work/.tmp/.controller/ directory is deleted.");
				  if (new File(fileName).mkdir()) 
				     {
				 Log.debugLog(className, "uploadTarFile", "", "", "/home/appuser/work/.tmp/.controller/ directory is created.");
					 }
		
				  }
		 }
         rptUtilsBean.changeFilePerm(fileName, "netstorm", "netstorm","777");

		 inpFile = new File(filePath);
         FileOutputStream fos = new FileOutputStream(inpFile);
         Log.debugLog(className, "uploadTarFile", "", "", "File created successfully = " + filePath);

         long totalRevBytes = Long.parseLong(vecReqObj.elementAt(4).toString());
         Log.debugLog(className, "uploadTarFile", "", "", "Total received bytes = " + totalRevBytes);
         
		 int byteread = 0;
		 byte[] data = new byte[65536];
		 BufferedOutputStream stdin = new BufferedOutputStream(fos, data.length);
		  
		 // read the file
		 while ((byteread = is.read(data)) != -1) 
		 {
		   stdin.write(data, 0, byteread);
		   Log.debugLog(className, "uploadTarFile", "", "", "Number of bytes write to file = " + byteread);
		 }

         stdin.flush();
         stdin.close();
         fos.close();
		 
		 Log.debugLog(className, "uploadTarFile", "", "", "File output close successfully.");

         status = true;
         rptUtilsBean.changeFilePerm(filePath, "netstorm", "netstorm", "777");
       }
       catch (Exception e)
       {
         status = false;
         String msg = new String("Error in create zip file & uploading.");
         Log.stackTraceLog(className, "uploadTarFile", "", "", "Exception in doGet - ", e);
       }
       return status;
  }
// end uploadTarFile method
}
