package pac1.Bean;

import java.io.*;
import java.util.*;

public class CheckProfileDTO implements Serializable
{

}
