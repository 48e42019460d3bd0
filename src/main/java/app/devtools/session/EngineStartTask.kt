package app.devtools.session

import android.util.Log
import app.file.ManagedFile

class EngineStartTask(val rootPath: ManagedFile, @JvmField val miniAppEngine: MiniAppEngine) : LogicNativeBase() {

    override fun onServiceReady() {
        miniAppEngine.openLaunchPage(false)
        serviceReady = true
        Thread(ActionRunnable(this, 0)).start()
    }


    /**
     * The table header is printed first so GarsarexLogger rows line up under it. onServiceReady is
     * called here only when not prepared (start2's argument).
     */
    override fun start2(prepared: Boolean) {
        Log.d("Garsarex_MSG", "|   EVENT_MODE   |     EVENT OR API    | DETAIL-INFO |")
        Log.d("Garsarex_MSG", "|----------------|---------------------|-------------|")
        if (!prepared) {
            onServiceReady()
        }
    }
}
