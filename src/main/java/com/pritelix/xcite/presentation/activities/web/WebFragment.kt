/*
 * Shows a web page in a WebView, taking the URL and a bottom-nav flag from navigation arguments,
 * and injects CSS that hides the page's header and footer. Link taps are intercepted by the
 * WebViewClient and passed to handleDeepLink, which picks a destination from URL markers: a
 * listing screen, a product screen, another WebFragment or an external browser. A second path
 * handles uploads: a camera permission check leads to OpenFileChooser, and its result comes back
 * through onActivityResult to whichever file callback field is set. mCameraPhotoPath and
 * mCapturedImageURI are written before the chooser starts and read when the result arrives, so
 * they tie the two steps together.
 */
package com.pritelix.xcite.presentation.activities.web

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.WebFragmentBinding
import com.pritelix.xcite.oldxcite.presentation.activities.web.WebViewModel
import com.pritelix.xcite.oldxcite.presentation.activities.web.utils.getUrlPath
import com.pritelix.xcite.oldxcite.presentation.activities.web.utils.provideUrlPath
import com.pritelix.xcite.oldxcite.presentation.dialog.LoadingDialog
import com.pritelix.xcite.presentation.activities.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment() {
    private var appState: XciteApp? = null
    private lateinit var binding: WebFragmentBinding
    private var viewModel: WebViewModel? = null
    /**
     * Navigation argument kept as a string; initUI compares it with the literal "false".
     */
    private var bottomNavVis = ""
    private lateinit var webUrl: String
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set to true only while handleDeepLink runs from shouldOverrideUrlLoading, so a nested link
     * interception during that call is ignored.
     */
    var load = false
    /**
     * Last URL handed to handleDeepLink from a link tap.
     */
    private var clickedUrl = ""
    private val TAG = "webactivity"
    /**
     * Single-URI upload callback, used only by the pre-Lollipop branch of onActivityResult, which
     * clears it after one delivery.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Request code that marks chooser results in onActivityResult; any other code there is passed
     * to super.
     */
    private val FILECHOOSER_RESULTCODE = 1
    /**
     * File URI of the photo target, set by createImageFile and used as the pre-Lollipop result
     * when the camera returns no intent data.
     */
    private var mCapturedImageURI: Uri? = null
    /**
     * Multi-URI upload callback for Lollipop and above; set to null after each delivery so it
     * receives one value per chooser launch.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri?>?>? = null
    /**
     * Photo path with a "file:" prefix, so Uri.parse in onActivityResult yields a file URI.
     */
    private var mCameraPhotoPath: String? = null
    /**
     * Request code used both for the runtime permission request and for the app-settings screen
     * opened after a denial.
     */
    private val CAMERA_PERMISSION_CODE = 123

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays visible until onPageFinished hides it.
        binding.loading.visibility = View.VISIBLE
        // The navArgs delegate reads the typed arguments from this fragment's argument bundle.
        val webFragmentArgs: WebFragmentArgs by navArgs()

        webUrl = webFragmentArgs.url
        Log.d("WEBURL", webUrl)
        bottomNavVis = webFragmentArgs.bottomNavVis
        initUI()
        setupListener()
        observeLiveData()
    }

    private fun initUI() {

        if (bottomNavVis == "false") {
        }

        setWebViewVisibility(View.VISIBLE)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = false
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.allowContentAccess = false
        binding.webView.settings.domStorageEnabled = true

        // Injection runs before and after loadUrl and again on every loaded resource, because the
        // styles must land in the document that exists at each moment.
        evaluateJavascriptCode()
        binding.webView.loadUrl(webUrl)
        evaluateJavascriptCode()

        binding.webView.webViewClient = object : WebViewClient() {
            // Hides the spinner that onViewCreated showed.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.loading.visibility = View.GONE
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                // Each resource load appends two more style elements, so the header and footer
                // stay hidden as the page adds content.
                evaluateJavascriptCode()
            }

            // Returning true cancels the WebView's own navigation. That happens when the URL has
            // no ".html" and differs from the initial URL, and handleDeepLink then routes it
            // natively; otherwise false lets the WebView load the page itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Log.d("click", url.toString())
                if (url != null) {
                    if (!url.contains(".html") && url != webUrl) {
                        if (load == false) {
                            load = true
                            clickedUrl = url
                            handleDeepLink(requireContext(), url, false)
                            load = false
                        }
                        return true
                    }
                }
                return false
            }

        }
    }

    /**
     * Routes a URL by checking markers in a fixed order: "/c?", then "/search", then the last two
     * characters "/c", then "/p" or "/p?", and anything else. A URL with both "/c?" and "/search"
     * takes the first branch. Every exception, such as a navigation failure or a bad split index,
     * is caught and logged, so a failed route leaves the user on the current page.
     */
    private fun handleDeepLink(context: Context, url: String, isExternal: Boolean) {
        try {
            Log.d("isExternal1: ", url)
            val last2 = MainActivity.appState.getLastNCharsOfString(url, 2)

            // Locale prefixes are removed before provideUrlPath, e.g. ".com/ar-KW/shoes/c?x=1"
            // becomes ".com/shoes/c?x=1"; "/ar/" URLs lose their first "/ar".
            if (url.contains("/c?")) {
                Log.d("url path in main", url.toString())
                val path = if (url.contains("ar-KW")) {
                    provideUrlPath(url.replaceFirst(".com/ar-KW", ".com"))
                } else if (url.contains("ar-SA")) {
                    provideUrlPath(url.replaceFirst(".com/ar-SA", ".com"))
                } else if (url.contains("/ar/")) {
                    provideUrlPath(url.replaceFirst("/ar", ""))
                } else {
                    provideUrlPath(url)
                }
                // A null or empty path means no navigation happens.
                if (!path.isNullOrEmpty()) {
                    Log.d("url path in main", path.toString())
                    val action = WebFragmentDirections.actionNavigationWebfragmentToPlpFragment(
                        path.drop(1),
                    )
                    findNavController().navigate(action)
                }

            } else if (url.contains("/search")) {
                Log.d("url path in main", url.toString())
                val path = if (url.contains("ar-KW")) {
                    provideUrlPath(url.replaceFirst(".com/ar-KW", ".com"))
                } else if (url.contains("ar-SA")) {
                    provideUrlPath(url.replaceFirst(".com/ar-SA", ".com"))
                } else if (url.contains("/ar/")) {
                    provideUrlPath(url.replaceFirst("/ar", ""))
                } else {
                    provideUrlPath(url)
                }
                // Unlike the "/c?" branch, the path goes on as returned, with no empty check and
                // no character dropped.
                val action = WebFragmentDirections.actionNavigationWebfragmentToPlpFragment(
                    path,
                )
                findNavController().navigate(action)

            } else if (last2 == "/c") {
                var path = ""
                // With the Arabic language saved, only URLs containing "/" plus LANG_ARABIC are
                // accepted and their first "/ar" is stripped; with English saved, only URLs
                // without it are accepted. With any other saved language, path stays empty and
                // nothing happens.
                if (MainActivity.appState.savedLanguage?.lowercase() == MainActivity.appState.LANG_ARABIC) {
                    if (url.contains("/${MainActivity.appState.LANG_ARABIC}")) {
                        val clearedDeepLinkUrl = url.replaceFirst("/ar", "")
                        path = clearedDeepLinkUrl
                    }
                } else if (MainActivity.appState.savedLanguage?.lowercase() == MainActivity.appState.LANG_ENG) {

                    if (!url.contains("/${MainActivity.appState.LANG_ARABIC}")) {
                        path = url

                    }
                }
                if (!path.isNullOrEmpty()) {
                    val replacedUrlPath = getUrlPath(path)
                    val action = WebFragmentDirections.actionNavigationWebfragmentToPlpFragment(
                        replacedUrlPath.replaceFirst("/", ""),
                    )
                    findNavController().navigate(action)
                }
            } else if (last2 == "/p" || url.contains("/p?")) {
                var path = ""
                if (MainActivity.appState.savedLanguage?.lowercase() == MainActivity.appState.LANG_ARABIC) {
                    if (url.contains("/${MainActivity.appState.LANG_ARABIC}")) {
                        val clearedDeepLinkUrl = url.replaceFirst("/ar", "")
                        path = clearedDeepLinkUrl
                    }
                } else if (MainActivity.appState.savedLanguage?.lowercase() == MainActivity.appState.LANG_ENG) {

                    if (!url.contains("/${MainActivity.appState.LANG_ARABIC}")) {
                        path = url

                    }
                }
                if (!path.isNullOrEmpty()) {
                    val replacedUrlPath = getUrlPath(path)
                    val action = WebFragmentDirections.actionNavigationWebfragmentToPdpFragment(
                        replacedUrlPath.split('/')[1],
                    )
                    findNavController().navigate(action)
                }

            } else {

                // Only with isExternal set can a URL leave the app; the call in
                // shouldOverrideUrlLoading passes false, so that path always opens a new
                // WebFragment.
                if (isExternal) {
                    // http or https URLs outside the store's own host go to whatever app handles
                    // ACTION_VIEW; all others open a new WebFragment with bottomNavVis "false".
                    if (((url.startsWith("http://")) || (url.startsWith("https://"))) &&
                        !url.contains("store.example")
                    ) {
                        Log.i("isExternal1: ", "yes")
                        Log.i("isExternal2Link: ", url)
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        context.startActivity(intent)
                    } else {
                        val action =
                            WebFragmentDirections.actionNavigationWebfragmentSelf(
                                url,
                                "false"
                            )
                        findNavController().navigate(action)
                    }
                } else {
                    val action =
                        WebFragmentDirections.actionNavigationWebfragmentSelf(
                            url,
                            "false"
                        )
                    findNavController().navigate(action)
                }
            }

        } catch (e: Exception) {
            Log.d("Ex", e.toString())
        }
    }

    /**
     * Builds a target file in a subfolder of the public Pictures directory, creating the folder if
     * needed, named "IMG_" plus the current epoch milliseconds and ".jpg". mCapturedImageURI is
     * set as a side effect.
     */
    private fun createImageFile(): File {
        // Create an image file name
        val externalStoragePublicDirectory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "DirectoryNameHere"
        )
        if (!externalStoragePublicDirectory.exists()) {
            externalStoragePublicDirectory.mkdirs()
        }
        val mFileName =
            externalStoragePublicDirectory.toString() + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg"
        val sd = File(mFileName)
        mCapturedImageURI = Uri.fromFile(sd)
        return sd
    }

    /**
     * Starts a system chooser that combines a document picker for images and PDFs with a camera
     * capture option. The result returns to onActivityResult under FILECHOOSER_RESULTCODE.
     */
    private fun OpenFileChooser() {
        var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
            takePictureIntent!!.putExtra("PhotoPath", mCameraPhotoPath)
        } catch (ex: Exception) {
            // Error occurred while creating the File
            Log.e(TAG, "Unable to create Image File", ex)
        }

        // If the file could not be created, the camera intent is dropped and the chooser offers
        // only the document picker.
        if (photoFile != null) {
            mCameraPhotoPath = "file:" + photoFile.absolutePath
            // EXTRA_OUTPUT makes the camera write the photo to this file, which is why a capture
            // can return no intent data.
            takePictureIntent?.putExtra(
                MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(photoFile)
            )
        } else {
            takePictureIntent = null
        }

        // EXTRA_MIME_TYPES narrows the wildcard type to images and PDFs in pickers that honour it.
        val mimeTypes = arrayOf("image/*", "application/pdf")
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "*/*";
        val intentArray: Array<Intent?> =
            takePictureIntent?.let { arrayOf(it) } ?: kotlin.arrayOf()

        val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            putExtra(Intent.EXTRA_TITLE, "File Chooser")
            putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        }
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE)
    }

    /**
     * Opens the chooser directly when camera permission is already granted; otherwise the outcome
     * arrives in onRequestPermissionsResult.
     */
    private fun requestCameraPermission() {
        // Check if the CAMERA permission is granted
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Permission is already granted, you can access the camera
            OpenFileChooser()
        } else {
            // Permission is not granted, request it
            requestPermissions(
                arrayOf(android.Manifest.permission.CAMERA),
                CAMERA_PERMISSION_CODE
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == CAMERA_PERMISSION_CODE) {

            // An empty grantResults array, as when the request is interrupted, matches neither
            // branch and nothing happens.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                OpenFileChooser()
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // After a denial, the dialog offers the app's system settings page so the user can
                // grant the permission there.
                val alertDialog = AlertDialog.Builder(requireContext())
                alertDialog.setMessage("You need to enable camera permissions to use this feature")
                alertDialog.setPositiveButton("Ok") { _, _ ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", requireActivity().packageName, null)
                    intent.data = uri
                    // This result comes back with CAMERA_PERMISSION_CODE, which onActivityResult
                    // passes to super without reopening the chooser.
                    startActivityForResult(intent, CAMERA_PERMISSION_CODE)
                }
                alertDialog.setNegativeButton("Cancel") { _, _ ->
                }
                alertDialog.create().show()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // below Lollipop
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                if (requestCode == FILECHOOSER_RESULTCODE) {
                    if (null == mUploadMessage) {
                        return
                    }
                    var result: Uri? = null
                    try {
                        // A cancelled or failed result delivers null, so the page's upload request
                        // still gets an answer.
                        if (resultCode != Activity.RESULT_OK) {
                            result = null
                        } else {
                            // retrieve from the private variable if the intent is null
                            result = if (data == null) mCapturedImageURI else data.data
                        }
                    } catch (e: Exception) {
                        Toast.makeText(
                            requireContext(),
                            "activity :" + e,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // mUploadMessage is non-null here because of the return above.
                    mUploadMessage!!.onReceiveValue(result)
                    mUploadMessage = null
                }
            }
            // Lollipop and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Results with other request codes, or arriving when no multi-file callback is
                // waiting, go to the default handling.
                if (requestCode != FILECHOOSER_RESULTCODE || mFilePathCallback == null) {
                    super.onActivityResult(requestCode, resultCode, data)
                    return
                }
                var results: Array<Uri?>? = null
                if (resultCode == Activity.RESULT_OK) {
                    // A camera capture writes to the EXTRA_OUTPUT file and can return no data URI,
                    // so the stored photo path is used.
                    if (data == null || data.data == null) {
                        // if there is not data, then we may have taken a photo
                        if (mCameraPhotoPath != null) {
                            results = arrayOf(Uri.parse(mCameraPhotoPath))
                        }
                    } else {
                        val dataString = data.dataString
                        if (dataString != null) {
                            results = arrayOf(Uri.parse(dataString))
                        }
                    }
                }
                // null is delivered on cancel or when no URI was found; the field is then cleared
                // so the same callback is not called twice.
                mFilePathCallback!!.onReceiveValue(results)
                mFilePathCallback = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Injects styles that hide the page header and footer
    private fun evaluateJavascriptCode() {
        val webView = binding.webView
        // Each call appends two new style elements to the current document's head, one hiding
        // header elements and one hiding footer elements.
        webView.evaluateJavascript("var style = document.createElement('style'); style.innerHTML = '" +
                "header {display: none;}" +
                "'; document.head.appendChild(style);", null)
        webView.evaluateJavascript("var style = document.createElement('style'); style.innerHTML = '" +
                "footer {display: none;}" +
                "'; document.head.appendChild(style);", null)
    }

    private fun startMainActivity(itemClicked: String) {
        val intent = Intent(requireContext(), MainActivity::class.java)
        // MainActivity receives the chosen item under the "NAV_ITEM" extra.
        intent.putExtra("NAV_ITEM", itemClicked)
        startActivity(intent)
    }

    private fun setWebViewVisibility(visibility: Int) {
        binding.webView.visibility = visibility
    }

    private fun observeLiveData() {
    }

    private fun setupListener() {
    }

}
