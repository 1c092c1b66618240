package com.ralletix.decidecat.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.canvas.PieView;
import com.ralletix.decidecat.db.DBManager;
import com.ralletix.decidecat.home.DecideActivity;
import com.ralletix.decidecat.home.OptionActivity;
import com.ralletix.decidecat.home.TicketActivity;
import com.ralletix.decidecat.setting.SettingActivity;
import com.ralletix.decidecat.tools.CustomInterpolator;

import java.util.Map;
import java.util.Random;

/**
 * The decide tab: the current decide's question over a wheel of its answers. The start button
 * spins the wheel onto a random slice and shows the answer under the pointer in a popup. The wheel
 * reloads on the broadcast the decide screens send after a change.
 */
public class MainFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String NORMAL_ACTION = "com.ralletix.decidecat.MyBroadcastReceiver";
    /** Length of one spin in ms. */
    private static final int SPIN_DURATION = 4000;

    private String mParam1;

    private TextView questionTv;
    private PieView pieView;
    private ObjectAnimator spinAnimator;
    private final Random random = new Random();

    private String currentId;
    private String currentQuestion;
    private String currentAnswer;
    private String[] answerArray = new String[0];

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDecide();
        }
    };

    public static MainFragment newInstance(String param1) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public MainFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        questionTv = view.findViewById(R.id.main_question_tv);
        pieView = view.findViewById(R.id.zpan);

        view.findViewById(R.id.image_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSpin();
            }
        });
        view.findViewById(R.id.main_decide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DecideActivity.class));
            }
        });
        view.findViewById(R.id.main_option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentId == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), OptionActivity.class);
                intent.putExtra("id", currentId);
                intent.putExtra("question", currentQuestion);
                intent.putExtra("answer", currentAnswer);
                intent.putExtra("fromHome", true);
                startActivity(intent);
            }
        });
        view.findViewById(R.id.main_iv_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });
        view.findViewById(R.id.main_iv_ticket).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TicketActivity.class));
            }
        });

        loadDecide();
        // Same global channel as OptionActivity's sendBroadcast.
        requireActivity().registerReceiver(receiver, new IntentFilter(NORMAL_ACTION));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registered in onCreateView, since the receiver updates this view.
        requireActivity().unregisterReceiver(receiver);
        if (spinAnimator != null) {
            // Without its listener, cancelling does not show a result.
            spinAnimator.removeAllListeners();
            spinAnimator.cancel();
            spinAnimator = null;
        }
    }

    /**
     * Reads the current decide (DBManager.queryCurrentDecide) and puts it on the wheel.
     */
    private void loadDecide() {
        Map<String, Object> map = DBManager.queryCurrentDecide(requireActivity());
        if (map.isEmpty()) {
            currentId = null;
            currentQuestion = "";
            currentAnswer = "";
            answerArray = new String[0];
        } else {
            currentId = (String) map.get("id");
            currentQuestion = (String) map.get("question");
            currentAnswer = (String) map.get("answer");
            // Split as OptionActivity splits it, so the slices match its rows.
            answerArray = currentAnswer.split(",");
        }
        questionTv.setText(currentQuestion);
        pieView.setAnswers(answerArray);
    }

    /**
     * Turns the wheel at least five rounds onto a random point inside a random slice. When the
     * animation ends, the answer under the pointer is shown. Ignored while a spin runs.
     */
    private void startSpin() {
        if (spinAnimator != null || answerArray.length == 0) {
            return;
        }
        float sweep = 360f / answerArray.length;
        int target = random.nextInt(answerArray.length);
        // The wheel angle (clockwise from its top) to stop under the pointer, kept off the edges.
        float angle = target * sweep + sweep * (0.1f + 0.8f * random.nextFloat());
        float start = pieView.getRotation() % 360;
        // A rotation of r puts the wheel angle -r under the pointer.
        float end = 5 * 360 + (360 - angle);

        spinAnimator = ObjectAnimator.ofFloat(pieView, View.ROTATION, start, end);
        spinAnimator.setDuration(SPIN_DURATION);
        spinAnimator.setInterpolator(new CustomInterpolator());
        spinAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                spinAnimator = null;
                int index = pieView.getPointedIndex();
                if (index >= 0 && index < answerArray.length) {
                    showResult(answerArray[index]);
                }
            }
        });
        spinAnimator.start();
    }

    /**
     * Shows main_result as a dialog with the answer. Close dismisses it; the ticket button also
     * opens TicketActivity.
     */
    private void showResult(String answer) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.main_result, null);
        TextView answerTv = view.findViewById(R.id.result_tv_answer);
        answerTv.setText(answer);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        view.findViewById(R.id.result_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.result_ticket).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(getActivity(), TicketActivity.class));
            }
        });
        dialog.show();
    }
}
