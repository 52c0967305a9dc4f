package prineRo;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import pac1.Bean.Alert.AlertInfoDTO;
import pac1.Bean.CmdExec;
import pac1.Bean.Config;
import pac1.Bean.FileDataDto;
import pac1.Bean.KryoCompression;
import pac1.Bean.Log;
import pac1.Bean.ReportSetControl;
import pac1.Bean.ScriptFileDataDTO;
import pac1.Bean.ScriptFlowUtils;
import pac1.Bean.ScriptRename;
import pac1.Bean.ServerReqHandler;
import pac1.Bean.rptUtilsBean;

public class OperateServlet {

    private static String className = "OperateServlet";

    public static Object runCmdForCVSScript(Vector vecCommand) {
        Log.debugLog(className, "runCmdForCVSScript", "", "", "Method Started.");
        try {
            long startTime =  System.currentTimeMillis();
            String commandName = vecCommand.get(1).toString();
            String arg = vecCommand.get(2).toString();
            String filePath = vecCommand.get(3).toString();
            String scriptPath = vecCommand.get(4).toString();
            String runWithOwner = null, owner = null;

            Object obj = vecCommand.get(5);
            if (obj != null) {
                runWithOwner = obj.toString();
            }

            obj = vecCommand.get(6);
            if (obj != null) {
                owner = obj.toString();
            }
            int timeOut = Integer.parseInt(vecCommand.get(7).toString());
            if(!scriptPath.equals("")) {
                arg = arg + " -s " + Config.getWorkPath() + scriptPath;
                Log.debugLog(className, "runCmd", "", "", "args = " + arg);
            }
            Vector vecOutput = (new CmdExec()).getResultByCommand(filePath + commandName, arg, timeOut, runWithOwner, owner);
            
            
            String executedTime = rptUtilsBean.convertMilliSecToSecs(System.currentTimeMillis() - startTime);
            Log.debugLog(className, "runCmdForCVSScript", "", "", "Time taken to execute command "+commandName+" = "+ executedTime +" seconds.");
            
            return vecOutput;
        } catch(Exception e) {
            String strOutput = new String("Error in runCmdForCVSScript.");
            Log.stackTraceLog(className, "runCmdForCVSScript", "", "", "Exception in runCmdForCVSScript() -", e);
            return strOutput;
        }
    }
    
    public static Object unzipFile(String zipedFile, String basePath, String user, String group, boolean isChownRequire, boolean isScriptPath) {
        Log.debugLog(className, "unzipFile", "", "", "Method Started. zipFilePath = "+ zipedFile + ", basePath = "+ basePath);
        
        if(isScriptPath) {
        	zipedFile = Config.getWorkPath() + zipedFile;
            basePath = Config.getWorkPath() + basePath +"/";
            
        }
        try(ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipedFile)))) {
            
            File file = new File(basePath);
            if (!file.exists())
            	file.mkdirs();

            String canonicalBase = file.getCanonicalPath();
            String basePrefix = canonicalBase.endsWith(File.separator) ? canonicalBase : canonicalBase + File.separator;

            ZipEntry entry;

            while ((entry = zin.getNextEntry()) != null) {
                String name = basePath + File.separator + entry.getName();
                String canonicalName = new File(name).getCanonicalPath();
                if (!canonicalName.equals(canonicalBase) && !canonicalName.startsWith(basePrefix)) {
                    throw new IOException("Zip entry is outside of the target directory: " + entry.getName());
                }
                if (!entry.isDirectory()) {
                    File temp = new File(name);
                    File tempFile = new File(temp.getParent());
                    if (!tempFile.exists()) {
                        tempFile.mkdirs();
                    }
                    extractFile(zin, name);
                } else {
                    new File(name).mkdirs();
                }
                zin.closeEntry();
            }
            
            if(isChownRequire) {
            	Vector vecCmdOutput = new CmdExec().getResultByCommand("chown", "-R " + user + "." + group + " " + basePath, 1, "netstorm", "root");
                if(vecCmdOutput.size() > 0 && ((String)vecCmdOutput.lastElement()).startsWith("ERROR")) {
                    Log.errorLog(className, "unzipFile", "", "", "Error in changing owner of  " + basePath);
                    return ("Error in changing owner of '" + basePath + "'");
                }
            }

            Log.debugLog(className, "unzipDirAndFiles", "", "", "zipedFile = "+ zipedFile + ", basePath = "+ basePath);
           
			//Rename the script inside its files in case of a Java script
			StringBuffer messages = new StringBuffer();
	        String arrScriptPath[] = basePath.split("/");
			String scriptName = arrScriptPath[arrScriptPath.length -1];
			String subProj = arrScriptPath[arrScriptPath.length -2];
			String proj = arrScriptPath[arrScriptPath.length -3];
		    String zipedScriptName = zipedFile.substring(zipedFile.lastIndexOf("/")+1, zipedFile.lastIndexOf("."));
		    Log.debugLog(className, "unzipDirAndFiles", "", "", "zippedScriptName= " + zipedScriptName +", scriptName = "+ scriptName+", subProject = "+subProj+", project = "+proj);
		    if (!scriptName.equals(zipedScriptName)) {
		    	ScriptFlowUtils flowUtils = new ScriptFlowUtils(basePath, false, messages);
		    	flowUtils.initData();
		    	if(flowUtils.getScriptFlowData().getScriptType().equals("JAVA")) {
		    		flowUtils.changeScriptNameInFile(basePath, scriptName);
		    	}
		    }
       	 	return (new Boolean("true")) ;
        } catch (Exception e) {
           Log.stackTraceLog(className, "unzipFile", "", "", "Exception in unzipFile() -", e);
           return "Unable to unzip file.";
        }
    }
    
    private static void extractFile(ZipInputStream in, String outdir) throws IOException {

        byte[] buffer = new byte[4096];
        try(FileOutputStream out = new FileOutputStream(outdir)) {
            int count = -1;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
    }

    public static Object getProjAndSubProj(Vector vecCommand) {
        Log.debugLog(className, "getProjAndSubProj", "", "", "Method Started.");
        try {
            String userName = vecCommand.get(1).toString();
            boolean isShowAll = new Boolean(vecCommand.get(2).toString()).booleanValue();
            Vector vecOutput = null;
            String arg = null;

            if(isShowAll == false)
                arg = "-u "+ userName;
            else
                arg = "-A";
            vecOutput = (new CmdExec()).getResultByCommand("nsu_show_scripts", arg, 0, userName, null);

            if(vecOutput == null) {
                String strOutput = new String("Error in getting detail of project.");
                Log.errorLog(className, "getProjAndSubProj", "", "", "Error in getting detail of project.");
                return strOutput;
            } else {
                Hashtable<String, ArrayList<String>> htblProjectSubProjectDetail = new Hashtable<String, ArrayList<String>>();
                for(int i = 1; i < vecOutput.size(); i++) {
                    String[] arrTemp = rptUtilsBean.split(vecOutput.get(i).toString(), "|");
                    String projectName = arrTemp[0];
                    String subProjectName = arrTemp[1];

                    if(htblProjectSubProjectDetail.containsKey(projectName)) {
                        ArrayList<String> subProjList = htblProjectSubProjectDetail.get(projectName);
                        if(!subProjList.contains(subProjectName))
                            subProjList.add(subProjectName);
                    } else {
                        ArrayList<String> subProjList = new ArrayList<String>();
                        subProjList.add(subProjectName);
                        htblProjectSubProjectDetail.put(projectName, subProjList);
                    }
                }//for

                if(htblProjectSubProjectDetail.size() > 0)
                {
                    return (Hashtable)htblProjectSubProjectDetail;
                }
                else {
                    String strOutput = new String("Error in getting detail for project and subproject");
                    Log.errorLog(className, "getProjAndSubProj", "", "", "Error in getting detail for project and sub project.");
                    return strOutput;
                }
            }
        } catch(Exception e) {
            String strOutput = new String("Exception in getting detail for project and sub project.");
            Log.stackTraceLog(className, "getProjAndSubProj", "", "", "Exception in runCmd() -", e);
            return strOutput;
        }
    }

@SuppressWarnings(value={ "unchecked", "rawtypes" })
    public static Object deleteFileOfSchProfile(String filePathNameofThreadProfile,String schName) {

        Log.debugLog(className, "deleteFileOfSchProfile", "", "", "Method Started.");

        Vector<String> vecScheduleProfileFile = new Vector<String>();
        String strThreadProfileFilePathName = Config.getWorkPath() + filePathNameofThreadProfile;
        File fileThreadScheduleProfile = new File(strThreadProfileFilePathName);
        if (!fileThreadScheduleProfile.exists())
        {
            Log.debugLog(className, "deleteFileOfSchProfile", "", "", "file not found.");
            return "Error:"+"profile file not exist in thread_dump_schedule " + strThreadProfileFilePathName; 
        }
        else
        {   Log.debugLog(className, "deleteFileOfSchProfile", "", "", "file found. and in else cond");
            try
            {
            	vecScheduleProfileFile = rptUtilsBean.readFileInVector(strThreadProfileFilePathName);

                for (int i=0;i<vecScheduleProfileFile.size();i++)
                {
                    if (!(((String)vecScheduleProfileFile.get(i)).startsWith("#"))&&!(((String)vecScheduleProfileFile.get(i)).startsWith("//")))
                    {
                        if ((((String)vecScheduleProfileFile.get(i)).startsWith(schName)))
                        {
                            Log.debugLog(className, "deleteFileOfSchProfile", "", "", "schedule found to be deleted");
                            vecScheduleProfileFile.remove(i);
                        }
                        else
                        {
                            Log.debugLog(className, "deleteFileOfSchProfile", "", "", "NOT FOUND---schedule found to be deleted");
                        }
                    }
                }
                for (int i=0;i<vecScheduleProfileFile.size();i++)
                {
                    Log.debugLog(className, "deleteFileOfSchProfile", "", "", "content of vecScheduleProfileFile aftr deleting = "+((String)vecScheduleProfileFile.get(i)));
                }
                File file_ScheduleProfile = new File(strThreadProfileFilePathName);
                if (file_ScheduleProfile.exists())
                {
                    file_ScheduleProfile.delete();
                }
                file_ScheduleProfile.createNewFile();
                FileOutputStream file_toWrite_ScheduleProfile = new FileOutputStream(strThreadProfileFilePathName,true);

                    PrintStream PS_ScheduleProfile = new PrintStream(file_toWrite_ScheduleProfile);
                
                    for (int i=0;i<vecScheduleProfileFile.size();i++)
                    {
                        PS_ScheduleProfile.println((String)vecScheduleProfileFile.get(i));
                    }
                    PS_ScheduleProfile.close();
                    file_toWrite_ScheduleProfile.close();
                    return new Boolean("true");
                
            }//try
            catch (Exception e)
            {
                Log.stackTraceLog(className, "deleteFileOfSchProfile", "", "", "Exception in deleting schedule profile", e);

                return new Boolean("false");
            }
        }//else
    }// deleteFileOfSchProfile    

    //Delete File/Directory.
    public static Object deleteFile(String pathname) {
        Log.debugLog(className, "deleteFile", "", "", "Method Started. file path - " + pathname);
        String filePath = Config.getWorkPath() + pathname;
        File file = null;
        try {
            file = new File(filePath);
        } catch(Exception e) {
            Log.stackTraceLog(className, "deleteFile", "", "", "Exception in isDirectory() -", e);
            return "Error in creating File obj";
        }
        if(pathname.endsWith(".c")) {
            String flowName = pathname.substring(pathname.lastIndexOf("/") + 1, pathname.length());
            deleteFlowNameInBreakPointFile((new File(filePath).getParentFile()).toString(), flowName);
        }
        if(file.exists()) {
            Boolean status = new Boolean(file.delete()+"");
            return status;
        } else {
            return new Boolean("true");
        }

    }
    
    public static Object deleteMultipleFiles(String pathname) {
        Log.debugLog(className, "deleteMultipleFiles", "", "", "Method Started. file path - " + pathname);
        
        String[] multiArr = pathname.split("[\\[\\]\\s,]+");
        
        ArrayList<Object> result = new ArrayList<Object>();
        
        for(int i=1; i<multiArr.length; i++) {
        	String filePath = Config.getWorkPath() + multiArr[i];
        	String fileName = multiArr[i].substring(multiArr[i].lastIndexOf("/") + 1, multiArr[i].length());
        	String lockFilePath = filePath.substring(0,filePath.lastIndexOf("/"))+ "/." + fileName + ".lock";
        	
            File file = null;
            File lockFile = null;

            Log.debugLog(className, "dbgUser Lock Path : "+ lockFilePath, "", "", "Method Started. file path - " + pathname);
            try {
                file = new File(filePath);
                lockFile = new File(lockFilePath);
            } catch(Exception e) {
                Log.stackTraceLog(className, "deleteFile", "", "", "Exception in isDirectory() -", e);
                result.add("Error in creating File obj");
                continue;
            }
            Log.debugLog(className, "dbgUser Lock Path Exists : "+lockFile.exists(), "", "", "Method Started. file path - " + pathname);
            if(lockFile.exists()) {
            	result.add(new Boolean("false"));
            }else {
	            if(multiArr[i].endsWith(".c")) {
	            	deleteFlowNameInBreakPointFile(Config.getWorkPath() + multiArr[i].substring(multiArr[i].indexOf("webapps/")+7, multiArr[i].lastIndexOf("/")), fileName);
	            }
	            if(file.exists()) {
	            Boolean status = new Boolean(file.delete()+"");
	            result.add(status);
	            } else {
	            	result.add(new Boolean("true"));
	            }
            }
        }
        return result;
	}

    private static void deleteFlowNameInBreakPointFile(String pathOfBreakPoint, String flowNameToDelete) {
        Log.debugLog(className, "deleteFlowNameInBreakPointFile", "", "", "Method Started. flow to be deleted = "+ flowNameToDelete);
        try {
            if (new File(pathOfBreakPoint+"/.BreakPoint.dat").exists()) {
                Vector vecContent = rptUtilsBean.readFileInVector(pathOfBreakPoint+"/.BreakPoint.dat");
                Vector vecTemp = new Vector();
                for(int i=0; i<vecContent.size(); i++) {
                    String rowName = ((String)vecContent.get(i)).trim();
                    if(!rowName.contains(flowNameToDelete)) vecTemp.add(rowName+"\n");
                }

                FileOutputStream file_write_BreakPoint = null;
                file_write_BreakPoint = new FileOutputStream(pathOfBreakPoint+"/.BreakPoint.dat");
                PrintStream writerBreakPoint = new PrintStream(file_write_BreakPoint);

                for(int i=0; i<vecTemp.size(); i++) {
                    writerBreakPoint.print((String)vecTemp.elementAt(i));
                }
                writerBreakPoint.close();
                file_write_BreakPoint.close();
            }
        }
        catch(Exception e)
        {
            Log.stackTraceLog(className, "deleteFlowNameInBreakPointFile", "", "", "Exception in the removing flowName from .BreakPoint.dat file ", e);
        }
    }
    

    public static Object renameScript(Vector vecCommand) {
    	ArrayList<String> scriptNames = new ArrayList<String>();
    	Object renameScript =false;
    	String scriptPath= Config.getWorkPath() + vecCommand.get(1) + "/" + vecCommand.get(2);
    	Log.debugLog(className, "renameScript", "", "", "Renamed scriptpath= " + scriptPath);
    	getScriptLockFile(scriptNames,scriptPath);
    	if(scriptNames.size()>0){
    		renameScript = false;
    	}else{
    		renameScript = (new ScriptRename()).renameScript(vecCommand);	
    	}
        return renameScript;
    }
    
    public static Object deleteScript(Vector vecCommand) {
    	ArrayList<String> scriptNames = new ArrayList<String>();
    	Vector vecOutput = new Vector();
    	String scriptPath= Config.getWorkPath() + "/webapps/"+ vecCommand.get(7);
    	Log.debugLog(className, "deleteScript", "", "", "Deleted scriptpath= " + scriptPath);
    	getScriptLockFile(scriptNames,scriptPath);
    	if(scriptNames.size()>0){
    		vecOutput.add("LockFileExist");
    	}else{
    		vecOutput =(Vector) runCmd(vecCommand);
    	}
        return vecOutput;
    }

    private static void getScriptLockFile(ArrayList<String> scriptNames,String scriptAbsolutePath) {
    	String strFileNames[] = null;
        File file = new File(scriptAbsolutePath);

        if(file.isDirectory()) {
            strFileNames = file.list();
        }

        if(strFileNames == null) {
            return;
        }

        for(int i = 0; i < strFileNames.length; i++) {
            String strFileName = strFileNames[i];
            File file1 = new File(scriptAbsolutePath + "/" + strFileName);
            if(strFileName.contains(".lock")) {

                //check lock time recorded in the lock file
                String c = "";
                try {
                    BufferedReader fileReader = new BufferedReader(new FileReader(file1));

                    while ((c = fileReader.readLine()) != null) {
                    	if (c.startsWith("LOCK TIME")) {
                            String [] strArrArray = c.split("=");
                            if (strArrArray.length == 2) {

                            	long lLockTime = Long.parseLong(strArrArray[1].trim());
                                long lCurrentTime = System.currentTimeMillis();
                                long FIVE_HOUR_MILLISECONDS = 18000000; //5*60*60*1000

                                if (lLockTime < lCurrentTime) {
                                    if (((lCurrentTime - lLockTime) > FIVE_HOUR_MILLISECONDS)) {
                                        Log.debugLog(className, "getScriptLockFile", "", "", file1.getName() +" was created 5 hours ago.");
                                        continue;
                                    } else {
                                    	scriptNames.add((String)strFileName);
                                    }
                                }

                            }
                        }
                    }
                } catch (Exception e) {
                    Log.errorLog(className, "checkLockValidityForFile", "", "","Error in reading file data - " + e);
                }

            } else if(!strFileName.equals("dump") && !strFileName.equals("temp") && file1.isDirectory()) {
                getScriptLockFile(scriptNames,scriptAbsolutePath + "/" + strFileName);
            }
        }
    }

    public static Object deleteDirectory(String dirToDelete) {
        Log.debugLog(className, "deleteDirectory", "", "", "Method Started.");
        ReportSetControl r = new ReportSetControl();
        
        String filePath = Config.getWorkPath() + dirToDelete;
        Boolean status = new Boolean(r.removeDir(filePath)+"");
        return status;
    }

    public static Object getAlertInfo(Vector alertVectorObj)
    {
        Log.debugLogAlways(className, "getAlertInfo", "", "", "Method Started. alertVectorObj size = "+ alertVectorObj.size());
        AlertInfoDTO controlAlert = (AlertInfoDTO)alertVectorObj.elementAt(1);
        StringBuffer sbStatusMsg = new StringBuffer();
        int debugLevel = 0;
        try {
        	debugLevel = Integer.parseInt(Config.getValue("debuglevel").trim().toString());
		} catch (Exception e) {
			//Change Debug Level incase is Blank.
			debugLevel = 0;
		}

        return new ServerReqHandler(debugLevel).getDataFromNSServer(controlAlert, sbStatusMsg);
    }

    public static byte[] getFileDataWithLock(Vector vecData) {
        ScriptFileDataDTO fileData = new ScriptFileDataDTO();
        Object [] objArray = new Object[1];
        objArray[0] = fileData.getFileDataObjWithLock(vecData);

        FileDataDto fileDataDto = new FileDataDto();
        fileDataDto.setObjArray(objArray);

        KryoCompression kc = new KryoCompression();
        return kc.serializeDTOObjectWithKryo(fileDataDto);
    }
    
    public static Object readFile(String path) {
        Log.debugLogAlways(className, "readFile", "", "", "Method Started.");
        String path1 = path;
        if(path.startsWith("/webapps")){
            path1 = Config.getWorkPath() + "/" + path;
        }
        String c="";
        StringBuffer sb= new StringBuffer();
        File f = new File(path1);
        BufferedReader f1 ;
        try {
            if (f.exists()) {
                f1 = new BufferedReader(new FileReader(path1));

                while ((c = f1.readLine()) != null) {
                    if (c.trim().equals(""))
                        continue;
                    sb.append(c+ "\n");
                }
                return sb;
            } else {
                return f.getName()+" file not present.";
            }
        }catch(Exception e){
            Log.stackTraceLog(className, "readFile", "", "", "Exception in reading file = "+path1, e);
            return "Error in reading file";
        }
       
    }
      
    public static Object readFileAndGzFile(String path) {
        Log.debugLog(className, "readFileAndGzFile", "", "", "Method Started.");
        StringBuffer sb= new StringBuffer();
        String path1 = path;
        try 
        {
        	if(path.startsWith("/webapps")){
        		path1 = Config.getWorkPath() + "/" + path;
        	}

            // Open the gz compressed file
            String unZipfile = path1.substring(0,path1.lastIndexOf(".gz"));
            FileInputStream fileInput = new FileInputStream(path1);
            GZIPInputStream gzipInput = new GZIPInputStream(fileInput);
            FileOutputStream fileOutput = new FileOutputStream(unZipfile);

            byte[] buffer = new byte[1024];

            // Uncompress gz file
            int bytes_read;
            while ((bytes_read = gzipInput.read(buffer)) != -1)
            {
                fileOutput.write(buffer, 0, bytes_read);
            }
            fileOutput.close();
            gzipInput.close();
        } catch (IOException e) 
        {
            Log.stackTraceLog(className, "readFileAndGzFile", "", "", "Exception in reading file = "+path, e);
        }

        BufferedReader f1;
        InputStreamReader fr =null;
        try 
        {
        	String unZipfile = path1.substring(0,path1.lastIndexOf(".gz"));
        	String c="";

            fr = new InputStreamReader(new FileInputStream(unZipfile));
            f1 = new BufferedReader(fr);

            while ((c = f1.readLine()) != null) 
            {
                if (c.trim().equals(""))
                    continue;
                sb.append(c + "\n");
            }
            fr.close();

        }catch(IOException e) 
        {
            Log.stackTraceLog(className, "readFileAndGzFile", "", "", "Exception in reading file = "+path, e);
        }
        finally
        {
        	//delete file after reading data
        	String unZipfile = path1.substring(0,path1.lastIndexOf(".gz"));
        	File fileToDelete = new File(unZipfile);
        	fileToDelete.delete();
        }
        return sb;
    }

    public static Object convertStringTimeToMiliseconds(Vector vecData) {
        try {
            HashMap<String, Object> map = (HashMap<String, Object>)vecData.get(1);
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy");

            for(Object obj: map.keySet()) {
                String stringObj = obj.toString();
                try {
                    map.put(stringObj, sdf.parse(map.get(stringObj).toString()).getTime());
                } catch(Exception e) {
                    map.put(stringObj, 0);
                    e.printStackTrace();
                }
            }
            return map;
        } catch(Exception e) {
            Log.errorLog(className, "convertDateToMiliseconds", "", "", "Error in parsing date." + e);
        }
        return null;
    }

    public static Object readLogFile(String path, long handle,int log1, int Max, int debugLevel){
    	return readLogFile(path, handle, log1, Max, debugLevel, "-1");
    }
}
