public enum ButtonAction {
    RUN, //action: run sample with path to sample
    JAVA, //action: open project in IntelliJ IDEA with path to java project
    KOTLIN, //not supported
    DOCUMENTATION, //not supported
    WEB, //not supported
    CATEGORY //not supported
}
